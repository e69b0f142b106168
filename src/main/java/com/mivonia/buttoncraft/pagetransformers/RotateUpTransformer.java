/*
 * Tilts pager pages about their top-centre point in proportion to their offset from the current
 * page, with paging enabled.
 */
package com.mivonia.buttoncraft.pagetransformers;

import android.view.View;

public class RotateUpTransformer extends BaseTransformer {
	private static final float ROT_MOD = -15f;

	@Override
	protected boolean isPagingEnabled() {
		return true;
	}

	@Override
	protected void onTransform(View view, float position) {
		final float width = view.getWidth();

		// Position 1 gives -15 degrees and position -0.5 gives 7.5 degrees.
		final float rotation = ROT_MOD * position;

		view.setPivotX(width * 0.5f);
		view.setPivotY(0);
		view.setTranslationX(0.0f);
		view.setRotation(rotation);

	}
}
