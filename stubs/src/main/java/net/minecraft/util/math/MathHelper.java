// Stand-in for the host's MathHelper.
package net.minecraft.util.math;

import java.awt.Color;

public class MathHelper {
	public static float func_76134_b(float value) {
		return (float) Math.cos(value);
	}

	public static float func_76133_a(double value) {
		return (float) Math.sqrt(value);
	}

	/** Packs a hue, saturation and value, each from 0 to 1, into an RGB colour. */
	public static int func_180183_b(float hue, float saturation, float value) {
		return Color.HSBtoRGB(hue, saturation, value) & 0xFFFFFF;
	}
}
