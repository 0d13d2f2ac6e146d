/*
 * Supplies the pages of the password-reset pager, one per PasswordResetStep constant. The page
 * count is the number of constants, and each position builds a new fragment chosen by the constant
 * at that index.
 */
package app.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dravilix.genius.presentation.screen.auth.legacy.reset_password.reset_pages.PasswordCreatedFragment;
import com.dravilix.genius.presentation.screen.auth.legacy.reset_password.reset_pages.enter_pin.EnterPinFragment;
import com.dravilix.genius.presentation.screen.auth.legacy.reset_password.reset_pages.new_password.NewPasswordFragment;
import com.dravilix.genius.presentation.screen.auth.legacy.reset_password.reset_pages.send_email.SendEmailFragment;

import password.reset.PasswordResetStep;

public final class ViewPagerFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Empty: the minified adapter it extended had a c(); nothing calls it here.
     */
    public final void c() {
    }

    public ViewPagerFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /** One page a step of the reset flow, in PasswordResetStep's order. */
    @Override
    public int getCount() {
        return PasswordResetStep.values().length;
    }

    @Override
    public Fragment getItem(int position) {
        // position indexes PasswordResetStep.values(), so it must lie between 0 and count minus
        // one. EMAIL_INPUT, PIN_INPUT and NEW_PASSWORD get their own fragments, and any other
        // constant, including one added later, gets the password-created page.
        switch (PasswordResetStep.values()[position]) {
            case EMAIL_INPUT:
                return new SendEmailFragment();
            case PIN_INPUT:
                return new EnterPinFragment();
            case NEW_PASSWORD:
                return new NewPasswordFragment();
            default:
                return new PasswordCreatedFragment();
        }
    }
}
