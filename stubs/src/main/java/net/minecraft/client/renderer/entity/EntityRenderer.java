// Stand-in for Minecraft's EntityRenderer (the host is not served here).
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityRenderer<T extends Entity> {
	/** renderManager. */
	protected final EntityRendererManager field_76990_c;

	protected EntityRenderer(EntityRendererManager renderManager) {
		this.field_76990_c = renderManager;
	}

	/** doRender. */
	public void func_76986_a(T entity, double x, double y, double z, float yaw, float partialTicks) {
	}

	/** bindEntityTexture. */
	protected boolean func_180548_c(T entity) {
		ResourceLocation texture = func_110775_a(entity);
		if (texture == null)
			return false;
		// A texture missing from the class path throws here, while Minecraft shows a
		// missing-texture image.
		field_76990_c.bindTexture(texture);
		return true;
	}

	/** getEntityTexture. */
	protected abstract ResourceLocation func_110775_a(T entity);
}
