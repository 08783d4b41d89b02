// Stand-in written for the Acme ChipViewer project: the error of a failed transformation in the
// old XSLT-compiler runtime. Unchecked, as the summary stylesheet's methods call ones that declare
// it without declaring it themselves.
package org.apache.xalan.xsltc;

public class TransletException extends RuntimeException {
	public TransletException(Exception cause) {
		super(cause.getMessage(), cause);
	}
}
