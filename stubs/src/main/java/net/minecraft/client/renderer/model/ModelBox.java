// Stand-in for Minecraft's ModelBox (the host is not served here): one textured box of a model part; drawing it is
// counted by its RendererModel.
package net.minecraft.client.renderer.model;

import net.minecraft.client.renderer.entity.model.RendererModel;

public class ModelBox {
	public ModelBox(RendererModel model, int u, int v, float x, float y, float z, int width, int height, int depth, float delta, boolean mirror) {
	}
}
