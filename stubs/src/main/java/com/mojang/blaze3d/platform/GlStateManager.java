// Stand-in for Minecraft's GlStateManager (the host is not served here): keeps only the matrix stack depth.
package com.mojang.blaze3d.platform;

public class GlStateManager {
	public static int matrixDepth;

	public static void pushMatrix() {
		matrixDepth++;
	}

	public static void popMatrix() {
		if (--matrixDepth < 0)
			throw new IllegalStateException("Matrix stack underflow");
	}

	public static void translatef(float x, float y, float z) {
	}

	public static void rotatef(float angle, float x, float y, float z) {
	}
}
