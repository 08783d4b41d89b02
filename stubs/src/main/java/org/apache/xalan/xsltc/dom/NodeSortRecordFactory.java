// Stand-in written for the Acme ChipViewer project: makes the sort keys of xsl:sort (old
// XSLT-compiler runtime) through the stylesheet's sort record class, found by name.
package org.apache.xalan.xsltc.dom;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.runtime.AbstractTranslet;
import org.apache.xalan.xsltc.runtime.BasisLibrary;

public class NodeSortRecordFactory {
	private final DOM _dom;
	private final AbstractTranslet _translet;
	private final String[] _order, _type;
	private final NodeSortRecord _record;

	/** order[i] is "ascending" or "descending", type[i] "text" or "number" for key i. */
	public NodeSortRecordFactory(DOM dom, String className, AbstractTranslet translet, String[] order, String[] type) {
		_dom = dom;
		_translet = translet;
		_order = order;
		_type = type;
		try {
			_record = (NodeSortRecord) Class.forName(className, true, translet.getClass().getClassLoader())
				.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new TransletException(e);
		}
	}

	/** The keys of a node: a String for text, a Double for number. */
	Object[] keys(int node) {
		Object[] keys = new Object[_type.length];
		for (int i = 0; i < keys.length; i++) {
			String value = _record.extractValueFromDOM(_dom, node, i, _translet, 0);
			keys[i] = "number".equals(_type[i]) ? (Object) BasisLibrary.stringToReal(value) : value;
		}
		return keys;
	}

	int compare(Object[] a, Object[] b) {
		for (int i = 0; i < _type.length; i++) {
			int c;
			if ("number".equals(_type[i])) {
				double x = (Double) a[i], y = (Double) b[i];
				// NaN sorts first
				c = Double.isNaN(x) ? (Double.isNaN(y) ? 0 : -1) : Double.isNaN(y) ? 1 : Double.compare(x, y);
			} else
				c = NodeSortRecord._collator.compare((String) a[i], (String) b[i]);
			if ("descending".equals(_order[i]))
				c = -c;
			if (c != 0)
				return c;
		}
		return 0;
	}
}
