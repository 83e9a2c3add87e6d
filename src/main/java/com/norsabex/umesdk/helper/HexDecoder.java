package com.norsabex.umesdk.helper;

public final class HexDecoder {
	/** The bytes of a hex string, or null if it is not one. */
	public static byte[] decode(String hex) {
		if (hex == null || hex.length() % 2 != 0) {
			return null;
		}
		byte[] out = new byte[hex.length() / 2];
		for (int i = 0; i < out.length; i++) {
			int high = Character.digit(hex.charAt(2 * i), 16);
			int low = Character.digit(hex.charAt(2 * i + 1), 16);
			if (high < 0 || low < 0) {
				return null;
			}
			out[i] = (byte) (high << 4 | low);
		}
		return out;
	}
}
