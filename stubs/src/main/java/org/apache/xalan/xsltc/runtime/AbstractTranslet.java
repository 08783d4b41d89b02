// Stand-in written for the Acme ChipViewer project: the base class of the compiled stylesheets
// ("translets") of the old XSLT-compiler runtime: output settings, parameter and variable frames.
package org.apache.xalan.xsltc.runtime;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;
import org.apache.xalan.xsltc.Translet;
import org.apache.xalan.xsltc.TransletException;
import org.apache.xalan.xsltc.TransletOutputHandler;
import org.apache.xalan.xsltc.dom.DOMAdapter;
import org.apache.xalan.xsltc.dom.DOMImpl;

public abstract class AbstractTranslet implements Translet {
	/** Type 7 + i of the stylesheet is namesArray[i]. */
	protected String[] namesArray;
	protected String[] namespaceArray;
	protected String _method;
	protected String _doctypeSystem;
	protected String _doctypePublic;
	protected boolean _indent;
	protected StringValueHandler stringValueHandler = new StringValueHandler();

	/** Parameter frames; the first holds the global parameters and lasts across transforms. */
	private final ArrayList<HashMap<String, Object>> _params = new ArrayList<HashMap<String, Object>>();
	private final ArrayList<Object[]> _variables = new ArrayList<Object[]>();

	protected AbstractTranslet() {
		_params.add(new HashMap<String, Object>());
	}

	/** The stylesheet's own entry point: iterator yields the root. */
	public abstract void transform(DOM document, NodeIterator iterator, TransletOutputHandler handler) throws TransletException;

	/** Transforms the whole document, starting at its root. */
	public final void transform(DOM document, TransletOutputHandler handler) throws TransletException {
		transform(document, document.getAxisIterator(13).setStartNode(1), handler); // 13: self
	}

	public final Object addParameter(String name, Object value) {
		return addParameter(name, value, false);
	}

	/**
	 * Binds a parameter in the current frame. With isDefault, a value already bound there (by the
	 * caller of the template, or globally before transform) wins and is returned.
	 */
	public final Object addParameter(String name, Object value, boolean isDefault) {
		HashMap<String, Object> frame = _params.get(_params.size() - 1);
		if (isDefault && frame.containsKey(name))
			return frame.get(name);
		frame.put(name, value);
		return value;
	}

	/** The nearest binding of a parameter, or null. */
	public final Object getParameter(String name) {
		for (int i = _params.size() - 1; i >= 0; i--)
			if (_params.get(i).containsKey(name))
				return _params.get(i).get(name);
		return null;
	}

	public final void pushParamFrame() {
		_params.add(new HashMap<String, Object>());
	}

	public final void popParamFrame() {
		_params.remove(_params.size() - 1);
	}

	/** A frame of n variable slots for the template being run. */
	public final void pushVarFrame(int n) {
		_variables.add(new Object[n]);
	}

	public final void popVarFrame() {
		_variables.remove(_variables.size() - 1);
	}

	public final void addVariable(int slot, Object value) {
		_variables.get(_variables.size() - 1)[slot] = value;
	}

	public final Object getVariable(int slot) {
		return _variables.get(_variables.size() - 1)[slot];
	}

	public final void characters(String text, TransletOutputHandler handler) {
		handler.characters(text);
	}

	/** The input document seen through this stylesheet's names. */
	public final DOMAdapter makeDOMAdapter(DOM dom) throws TransletException {
		return new DOMAdapter((DOMImpl) dom, namesArray, namespaceArray);
	}

	public final void transferOutputSettings(TransletOutputHandler handler) {
		// Only method and indent are passed on here, not the doctype fields, which the Xalan
		// translet also hands to the output.
		if (handler instanceof TextOutput)
			((TextOutput) handler).setOutputSettings(_method, _indent);
	}

	/** No id() index is built (the stylesheets use none), so there is nothing to size. */
	public final void setIndexSize(int size) {
	}
}
