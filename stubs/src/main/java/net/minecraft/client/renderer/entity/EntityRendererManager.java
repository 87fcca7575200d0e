// Stand-in for Minecraft's EntityRendererManager (the host is not served here): binds textures, which must be on the
// class path under assets/<ns>/<path>, and keeps what was bound.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class EntityRendererManager {
	public final List<ResourceLocation> boundTextures = new ArrayList<>();

	public void bindTexture(ResourceLocation texture) {
		if (getClass().getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()) == null)
			throw new IllegalStateException("Missing texture " + texture);
		boundTextures.add(texture);
	}
}
