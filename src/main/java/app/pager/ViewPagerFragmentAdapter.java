package app.pager;

import androidx.fragment.app.f0_2;
import androidx.fragment.app.j0_2;

public final class ViewPagerFragmentAdapter extends j0_2 {
    /**
     * Overridden with an empty body, so calling c() here does nothing.
     */
    @Override
    public final void c() {
    }

    public ViewPagerFragmentAdapter(f0_2 fm) {
        super(fm);
    }

}
