// Stand-in written for the Acme ChipViewer project: the stylesheet interface of the old
// XSLT-compiler runtime, as XSLTProcess uses it.
package org.apache.xalan.xsltc;

public interface Translet {
	/** Sets a global stylesheet parameter before transform. */
	Object addParameter(String name, Object value);
}
