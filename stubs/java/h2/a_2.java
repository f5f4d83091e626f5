// Stands in for the looping pager adapter base (com.asksira.loopingviewpager.LoopingPagerAdapter):
// one page per item, inflated by e() and bound by c(view, position).
package h2;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class a_2<T> extends PagerAdapter {
    public final List<T> itemList;

    public a_2(List<T> itemList) {
        this.itemList = itemList;
    }

    public abstract View e();

    public abstract void c(View view, int position);

    @Override
    public int getCount() {
        return itemList == null ? 0 : itemList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = e();
        c(view, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
