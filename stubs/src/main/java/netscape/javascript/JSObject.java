// Stand-in written for the Acme ChipViewer project: the page window that a browser's Java plug-in
// hands an applet (netscape.javascript.JSObject), which these machines lack; JDK 17's jdk.jsobject
// has no getWindow, and the build runs with --limit-modules java.se so that this class is the one
// used. The window runs the page's script applet.js, read beside the applet's document base, with
// Rhino, and eval evaluates in it. The page's document holds the applet under its page name
// ChipViewerApplet, and the page is its own frame "applet". Page commands (calls of the page's
// functions, such as showMC('FB1_MC2')) wait in a queue: while getMsg() finds no message, the next
// command runs.
package netscape.javascript;

import java.applet.Applet;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

public class JSObject {
	private static final Map<Applet, JSObject> _windows = new HashMap<Applet, JSObject>();

	private final Applet _applet;
	private final LinkedList<String> _commands = new LinkedList<String>();
	private Scriptable _scope;

	private JSObject(Applet applet) throws Exception {
		_applet = applet;
		Context cx = Context.enter();
		try {
			_scope = cx.initStandardObjects();
			ScriptableObject.putProperty(_scope, "ChipViewerApplet", Context.javaToJS(applet, _scope));
			cx.evaluateString(_scope, "var parent = this, applet = this, document = { ChipViewerApplet: ChipViewerApplet,"
					+ " getElementsByName: function(name) { return [this[name]]; } };", "page", 1, null);
			URL script = new URL(applet.getDocumentBase(), "applet.js");
			try (Reader in = new InputStreamReader(script.openStream())) {
				cx.evaluateReader(_scope, in, script.toString(), 1, null);
			}
		}
		finally {
			Context.exit();
		}
	}

	/** The window of the applet's page, made on the first call. */
	public static synchronized JSObject getWindow(Applet applet) {
		JSObject window = _windows.get(applet);
		if (window == null) {
			try {
				window = new JSObject(applet);
			}
			catch (Exception e) {
				// A failure throws a plain RuntimeException here, where the browser's getWindow
				// throws JSException.
				throw new RuntimeException("no page window: " + e);
			}
			_windows.put(applet, window);
		}
		return window;
	}

	public synchronized Object eval(String s) {
		Context cx = Context.enter();
		try {
			Object result = cx.evaluateString(_scope, s, "eval", 1, null);
			// Unlike a browser's eval, a null getMsg() here runs queued commands one by one until
			// a message appears.
			while (result == null && s.equals("getMsg()") && !_commands.isEmpty()) {
				cx.evaluateString(_scope, _commands.removeFirst(), "command", 1, null);
				result = cx.evaluateString(_scope, s, "eval", 1, null);
			}
			if (result instanceof CharSequence)
				return result.toString();
			return (result instanceof Undefined) ? null : result;
		}
		finally {
			Context.exit();
		}
	}

	/** Queues a page command and repaints the applet, which fetches it with getMsg(). */
	public synchronized void Post(String command) {
		_commands.add(command);
		_applet.repaint();
	}
}
