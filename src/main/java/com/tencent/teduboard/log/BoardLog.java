/*
 * Logs every level through one path. At class load it looks up TXCLog.i by reflection and uses it
 * when found, otherwise it uses android.util.Log.i. The numeric priorities 1 to 4 are accepted but
 * discarded.
 */
package com.tencent.teduboard.log;

import android.util.Log;

import com.tencent.teduboard.c.i;

import java.lang.reflect.Method;

public class BoardLog {

	public static void info(String tag, String content) {
		BoardLog.log(1, tag, content);
	}

	public static void error(String tag, String content) {
		BoardLog.log(4, tag, content);
	}

	public static void debug(String tag, String content) {
		BoardLog.log(2, tag, content);
	}

	private static void logNative(String tag, String content) {
		try {
			if (txLogMethod != null)
				txLogMethod.invoke(null, tag, content);
			else
				Log.i(tag, content);
		} catch (Exception e) {
			// If the reflective call fails, the message is lost and only the stack trace is
			// printed.
			e.printStackTrace();
		}
	}

	public static void warning(String tag, String content) {
		BoardLog.log(3, tag, content);
	}

	static {
		txLogMethod = i.a("com.tencent.liteav.basic.log.TXCLog", "i", String.class, String.class);
		Log.i("TEduBoard", "TXLog method:" + BoardLog.txLogMethod);
	}

	/**
	 * The field has no initializer, so although it is declared after the static block, the value
	 * assigned there is not reset.
	 */
	static Method txLogMethod;

	static void log(int priority, String tag, String content) {
		// the priority is not forwarded; every level goes through the same call
		BoardLog.logNative(tag, content);
	}
}
