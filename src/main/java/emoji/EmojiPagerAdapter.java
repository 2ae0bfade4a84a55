/*
 * Serves each page's prebuilt rootView to the ViewPager, in the order of the pages list.
 */
package emoji;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

// The popup's pages, in tab order.
public final class EmojiPagerAdapter extends PagerAdapter {
    /**
     * This list is null until it is assigned, and getCount reads it.
     */
    public List<EmojiCategoryPage> pages;

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Pages keep their views, so the same view object is added back when a page returns.
        View view = pages.get(position).rootView;
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the key, so an identity check matches them.
        return view == object;
    }
}
