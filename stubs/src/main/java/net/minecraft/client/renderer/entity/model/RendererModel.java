// Stand-in for Minecraft's RendererModel (the host is not served here): a part of a model with its boxes and children;
// rendering counts the boxes drawn.
package net.minecraft.client.renderer.entity.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.GlStateManager;

import net.minecraft.client.renderer.model.ModelBox;

public class RendererModel {
	public static int boxesDrawn;
	/** rotationPointX, Y, Z; rotateAngleX, Y, Z; cubeList. */
	public float field_78800_c, field_78797_d, field_78798_e;
	public float field_78795_f, field_78796_g, field_78808_h;
	public final List<ModelBox> field_78804_l = new ArrayList<>();
	public final List<RendererModel> childModels = new ArrayList<>();

	public RendererModel(EntityModel<?> model) {
	}

	/** setRotationPoint. */
	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	/** addChild. */
	public void func_78792_a(RendererModel child) {
		childModels.add(child);
	}

	/** render. */
	public void func_78785_a(float scale) {
		GlStateManager.pushMatrix();
		GlStateManager.translatef(field_78800_c * scale, field_78797_d * scale, field_78798_e * scale);
		boxesDrawn += field_78804_l.size();
		for (RendererModel child : childModels)
			child.func_78785_a(scale);
		GlStateManager.popMatrix();
	}
}
