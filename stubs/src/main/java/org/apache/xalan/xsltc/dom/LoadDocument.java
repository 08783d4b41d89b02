// Stand-in written for the Acme ChipViewer project: XSLT's document() of the old XSLT-compiler
// runtime: reads the files named by a node-set into the stylesheet's MultiDOM.
package org.apache.xalan.xsltc.dom;

import java.io.File;
import java.util.ArrayList;

import javax.xml.parsers.SAXParserFactory;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.xml.sax.XMLReader;

public final class LoadDocument {
	/**
	 * The roots of the documents whose names are the string values of arg's nodes, relative names
	 * taken from the directory of baseURI (the document holding them). The set is fixed: starting
	 * the result at another node does not change it.
	 */
	public static NodeIterator document(NodeIterator arg, String baseURI, String xslURI, AbstractTranslet translet, DOM multiDom) {
		MultiDOM multi = (MultiDOM) multiDom;
		DocumentRoots roots = new DocumentRoots();
		int node;
		while ((node = arg.next()) != 0) {
			File file = new File(multi.getNodeValue(node).trim());
			if (!file.isAbsolute())
				file = new File(new File(baseURI).getAbsoluteFile().getParentFile(), file.getPath());
			Integer root = multi._roots.get(file.getPath());
			if (root == null) {
				DOMImpl dom = new DOMImpl();
				dom.setDocumentURI(file.getPath());
				try {
					SAXParserFactory factory = SAXParserFactory.newInstance();
					factory.setNamespaceAware(true);
					XMLReader reader = factory.newSAXParser().getXMLReader();
					reader.setContentHandler(dom.getBuilder());
					reader.parse(file.getPath());
				} catch (Exception e) {
					throw new TransletException(e);
				}
				root = multi.addDOM(translet.makeDOMAdapter(dom));
				multi._roots.put(file.getPath(), root);
			}
			roots._roots.add(root);
		}
		return roots;
	}

	private static final class DocumentRoots extends NodeIteratorBase {
		private final ArrayList<Integer> _roots = new ArrayList<Integer>();

		public NodeIterator setStartNode(int node) {
			return reset();
		}

		protected void collect() {
			for (int root : _roots)
				add(root);
		}
	}
}
