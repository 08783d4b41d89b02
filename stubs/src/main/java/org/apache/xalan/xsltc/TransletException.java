// Stand-in written for the Acme ChipViewer project: the error of a failed transformation in the
// old XSLT-compiler runtime. Unchecked, so that the runtime's own parts of this stand-in (document
// loading, sort records) may throw it from methods that declare none.
package org.apache.xalan.xsltc;

/**
 * Unchecked here, unlike Xalan's checked TransletException.
 */
public class TransletException extends RuntimeException {
	public TransletException(Exception cause) {
		super(cause.getMessage(), cause);
	}
}
