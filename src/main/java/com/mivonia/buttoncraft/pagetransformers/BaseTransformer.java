package com.mivonia.buttoncraft.pagetransformers;

import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class BaseTransformer implements ViewPager.PageTransformer {
	/**
	 * True keeps the pager's own sliding; false cancels it with a translation, so each page stays
	 * in place and onTransform alone moves it.
	 */
	protected abstract boolean isPagingEnabled();

	protected abstract void onTransform(View view, float position);

	@Override
	public void transformPage(View view, float position) {
		// A page 200 wide at position 1 gets -200, which cancels the pager's one-page offset and
		// leaves only onTransform's movement.
		view.setTranslationX(isPagingEnabled() ? 0.0f : -view.getWidth() * position);
		onTransform(view, position);
	}
}
