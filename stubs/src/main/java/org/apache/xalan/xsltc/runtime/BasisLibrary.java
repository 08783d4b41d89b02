// Stand-in written for the Acme ChipViewer project: the XPath functions and conversions of the old
// XSLT-compiler runtime that the report stylesheets call. Values are node-sets (NodeIterator),
// result tree fragments (DOM), single nodes (Node), strings, numbers or other objects by toString().
package org.apache.xalan.xsltc.runtime;

import java.math.BigDecimal;

import org.apache.xalan.xsltc.DOM;
import org.apache.xalan.xsltc.NodeIterator;

public final class BasisLibrary {
	/** The string values of a node-set, which is read from a copy. */
	private static String[] values(NodeIterator nodes, DOM dom) {
		NodeIterator copy = nodes.cloneIterator().reset();
		java.util.ArrayList<String> values = new java.util.ArrayList<String>();
		int node;
		while ((node = copy.next()) != 0)
			values.add(dom.getNodeValue(node));
		return values.toArray(new String[0]);
	}

	/** XPath = (op 0) or != (op 1) of a node-set and a string. */
	public static boolean compare(NodeIterator left, String right, int op, DOM dom) {
		// Any op other than 0 acts as != in this stub; the Xalan runtime also compares with the
		// relational operators.
		for (String value : values(left, dom))
			if (value.equals(right) == (op == 0))
				return true;
		return false;
	}

	/** XPath = (op 0) or != (op 1) of one node and a node-set. */
	public static boolean compare(int node, NodeIterator right, int op, int current, DOM dom) {
		return compare(right, dom.getNodeValue(node), op, dom);
	}

	/** XPath = (op 0) or != (op 1) of any two values. */
	public static boolean compare(Object left, Object right, int op, int current, DOM dom) {
		if (left instanceof Node)
			left = dom.getNodeValue(((Node) left).node);
		if (right instanceof Node)
			right = dom.getNodeValue(((Node) right).node);
		if (right instanceof NodeIterator && !(left instanceof NodeIterator)) {
			Object swap = left;
			left = right;
			right = swap;
		}
		if (!(left instanceof NodeIterator))
			return equal(left, right, dom) == (op == 0);
		String[] rights = right instanceof NodeIterator ? values((NodeIterator) right, dom) : null;
		for (String value : values((NodeIterator) left, dom)) {
			if (rights == null && equal(value, right, dom) == (op == 0))
				return true;
			if (rights != null)
				for (String other : rights)
					if (value.equals(other) == (op == 0))
						return true;
		}
		return false;
	}

	/** = of two values that are not node-sets: as numbers if either is one, else as strings. */
	private static boolean equal(Object left, Object right, DOM dom) {
		if (left instanceof Number || right instanceof Number)
			return numberF(left, dom) == numberF(right, dom);
		return stringF(left, 0, dom).equals(stringF(right, 0, dom));
	}

	private static double numberF(Object value, DOM dom) {
		return value instanceof Number ? ((Number) value).doubleValue() : stringToReal(stringF(value, 0, dom));
	}

	public static int countF(NodeIterator nodes) {
		NodeIterator copy = nodes.cloneIterator().reset();
		int count = 0;
		while (copy.next() != 0)
			count++;
		return count;
	}

	public static double sumF(NodeIterator nodes, DOM dom) {
		double sum = 0;
		for (String value : values(nodes, dom))
			sum += stringToReal(value);
		return sum;
	}

	/** XPath string(): a node-set gives its first node's value. */
	public static String stringF(Object value, int node, DOM dom) {
		if (value instanceof NodeIterator) {
			int first = ((NodeIterator) value).cloneIterator().reset().next();
			return first != 0 ? dom.getNodeValue(first) : "";
		}
		if (value instanceof DOM)
			return ((DOM) value).getStringValue();
		if (value instanceof Node)
			return dom.getNodeValue(((Node) value).node);
		if (value instanceof Double)
			return realToString((Double) value);
		return String.valueOf(value);
	}

	/** XPath number() of a string: NaN unless it is a plain decimal number. */
	public static double stringToReal(String s) {
		s = s.trim();
		return s.matches("-?(\\d+(\\.\\d*)?|\\.\\d+)") ? Double.parseDouble(s) : Double.NaN;
	}

	/** XPath string() of a number: 144.0 is "144". */
	public static String realToString(double d) {
		if (Double.isNaN(d))
			return "NaN";
		if (Double.isInfinite(d))
			return d > 0 ? "Infinity" : "-Infinity";
		if (d == Math.rint(d) && Math.abs(d) < 1e18)
			return Long.toString((long) d);
		return new BigDecimal(Double.toString(d)).stripTrailingZeros().toPlainString();
	}

	public static NodeIterator referenceToNodeSet(Object value) {
		// Only casts, so a value that is not a node-set throws ClassCastException, where the Xalan
		// runtime also turns a single node into a node-set.
		return (NodeIterator) value;
	}

	/** XPath substring(s, start), start counted from 1. */
	public static String substringF(String s, double start) {
		if (Double.isNaN(start))
			return "";
		long from = Math.max(Math.round(start) - 1, 0);
		return from >= s.length() ? "" : s.substring((int) from);
	}

	public static String substring_afterF(String s, String t) {
		int i = s.indexOf(t);
		return i >= 0 ? s.substring(i + t.length()) : "";
	}

	public static String substring_beforeF(String s, String t) {
		int i = s.indexOf(t);
		return i >= 0 ? s.substring(0, i) : "";
	}
}
