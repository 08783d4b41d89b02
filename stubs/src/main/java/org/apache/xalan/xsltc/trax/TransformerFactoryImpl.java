// Stand-in written for the Acme ChipViewer project: the JAXP factory name of the old XSLT-compiler
// runtime, which XSLTProcess installs. It hands every call on to the JDK's own factory.
package org.apache.xalan.xsltc.trax;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.Source;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.URIResolver;

/**
 * This class extends only TransformerFactory, so casting it to SAXTransformerFactory fails, unlike
 * Xalan's XSLTC factory, which is a SAXTransformerFactory; every call goes to the JDK's default
 * factory instead of compiling translets here.
 */
public class TransformerFactoryImpl extends TransformerFactory {
	private final TransformerFactory _factory = TransformerFactory.newDefaultInstance();

	public Transformer newTransformer(Source source) throws TransformerConfigurationException {
		return _factory.newTransformer(source);
	}

	public Transformer newTransformer() throws TransformerConfigurationException {
		return _factory.newTransformer();
	}

	public Templates newTemplates(Source source) throws TransformerConfigurationException {
		return _factory.newTemplates(source);
	}

	public Source getAssociatedStylesheet(Source source, String media, String title, String charset) throws TransformerConfigurationException {
		return _factory.getAssociatedStylesheet(source, media, title, charset);
	}

	public void setURIResolver(URIResolver resolver) {
		_factory.setURIResolver(resolver);
	}

	public URIResolver getURIResolver() {
		return _factory.getURIResolver();
	}

	public void setFeature(String name, boolean value) throws TransformerConfigurationException {
		_factory.setFeature(name, value);
	}

	public boolean getFeature(String name) {
		return _factory.getFeature(name);
	}

	public void setAttribute(String name, Object value) {
		_factory.setAttribute(name, value);
	}

	public Object getAttribute(String name) {
		return _factory.getAttribute(name);
	}

	public void setErrorListener(ErrorListener listener) {
		_factory.setErrorListener(listener);
	}

	public ErrorListener getErrorListener() {
		return _factory.getErrorListener();
	}
}
