/*
 * onViewCreated binds eight menu rows through entry, then the licence link and Sign out, and
 * finally observes MenuViewModel's state with render. The licence click does not open anything
 * itself: it posts OpenUrl, and render starts the viewer and resets the state to Idle. Sign out
 * runs SignOutCoroutine in the view model's scope. render reacts to LoggedOut by starting
 * LoginActivity in a new cleared task and finishing this activity.
 */
package com.dravilix.genius.presentation.screen.menu.more_menu

import com.dravilix.genius.presentation.screen.menu.profile.ProfileFragment
import com.dravilix.genius.presentation.screen.menu.genius_notes.GeniusNotesFragment
import com.dravilix.genius.presentation.screen.menu.genius_every_day.genius_every_day_container.GeniusEveryDayContainerFragment
import com.dravilix.genius.presentation.screen.menu.cascades.CascadesFragment
import com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_container.QuabeRelContainerFragment
import com.dravilix.genius.presentation.screen.menu.notifications.NotificationsFragment
import com.dravilix.genius.presentation.screen.menu.privacy_settings.PrivacySettingsFragment
import com.dravilix.genius.presentation.screen.menu.help.HelpFragment
import com.dravilix.genius.presentation.screen.auth.sso_auth.login.LoginActivity
import androidx.fragment.app.Fragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dravilix.genius.R
import com.dravilix.genius.presentation.navigation.inTransaction
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseFragment
import com.dravilix.genius.presentation.widget.progress.ProgressView
import app.intent.hide
import app.intent.setDebouncedClickListener
import app.intent.show
import app.intent.showThenHideForFragment
import app.util.AppHelper
import kotlinx.coroutines.launch
import menu.MenuViewModel
import menu.SignOutCoroutine
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Menu tab's root screen (in MenuContainerFragment's child stack): the user's name, the
 * entries that open the menu's screens on the container's back stack, the licence links and
 * Sign out, which clears the session and returns to the sign-in screen.
 */
class MenuFragment : BaseFragment() {

    private val viewModel: MenuViewModel by viewModel()

    override fun getLayoutResId(): Int = R.layout.fragment_menu

    /**
     * These getters go through view(), which throws when the fragment has no view or the id is
     * absent. They are only usable while the view exists.
     */
    private val userNameTextView get() = view<TextView>(R.id.userNameTextView)
    private val notificationsBadgeTextView get() = view<TextView>(R.id.notificationsBadgeTextView)
    private val lgoTextView get() = view<TextView>(R.id.lgoTextView)
    private val progressView get() = view<ProgressView>(R.id.progressView)
    private val noNetworkTextView get() = view<TextView>(R.id.noNetworkTextView)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        entry(R.id.profileTextView, ProfileFragment::class.java)
        entry(R.id.notesTextView, GeniusNotesFragment::class.java)
        entry(R.id.geniusEveryDayTextView, GeniusEveryDayContainerFragment::class.java)
        entry(R.id.cascadesTextView, CascadesFragment::class.java)
        entry(R.id.findGeniusTextView, QuabeRelContainerFragment::class.java)
        entry(R.id.notificationsTextView, NotificationsFragment::class.java)
        entry(R.id.privacySettingsTextView, PrivacySettingsFragment::class.java)
        entry(R.id.helpTextView, HelpFragment::class.java)

        // The licence link: lgoUrl for a user without the licence, lgcUrl otherwise.
        lgoTextView.setDebouncedClickListener {
            // With no config loaded yet, the click does nothing.
            val info = viewModel.config ?: return@setDebouncedClickListener
            val url = if (!info.hasLGO) info.lgoUrl else info.lgcUrl
            // A null or blank URL is ignored, so no OpenUrl state is posted.
            if (!url.isNullOrBlank()) viewModel.state.value = MenuViewModel.UiState.OpenUrl(url)
        }
        view<View>(R.id.signOutTextView).setDebouncedClickListener {
            viewModel.launch { SignOutCoroutine(viewModel).run() }
        }

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so render
        // never touches a missing view.
        viewModel.state.observe(viewLifecycleOwner, Observer { render(it) })
    }

    private fun render(state: MenuViewModel.UiState) {
        // The progress view is hidden on every state, so only Loading leaves it visible. For
        // example, Loading followed by Error shows the spinner and then hides it before the
        // dialog.
        progressView.hide()
        // The name is refreshed on every state whenever a profile is present.
        viewModel.config?.userProfile?.let { userNameTextView.text = "${it.firstName} ${it.lastName}" }
        when (state) {
            MenuViewModel.UiState.Loading -> progressView.show()
            MenuViewModel.UiState.LoggedOut -> {
                val intent = Intent(requireContext(), LoginActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                requireActivity().finish()
            }
            is MenuViewModel.UiState.Error ->
                AppHelper.showFragmentDialog(this, state.message, getString(R.string.ok), null, null, 121)
            is MenuViewModel.UiState.OpenUrl -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(state.url)))
                // Resetting to Idle keeps the state from holding OpenUrl. Otherwise a new
                // observer, for example after the view is recreated, would receive it again and
                // reopen the page.
                viewModel.state.value = MenuViewModel.UiState.Idle
            }
            MenuViewModel.UiState.NoConnection -> {
                noNetworkTextView.text = getString(R.string.no_internet)
                showThenHideForFragment(noNetworkTextView)
            }
            is MenuViewModel.UiState.BadgeCount -> {
                // -1: no count stored yet; 0: nothing unread.
                notificationsBadgeTextView.text = state.badgeCount.toString()
                // The text is set even when hidden, and the badge is shown only for a count of 1
                // or more.
                if (state.badgeCount > 0) notificationsBadgeTextView.show() else notificationsBadgeTextView.hide()
            }
            else -> {}
        }
    }

    private fun <T : View> view(id: Int): T = requireView().findViewById<T>(id)!!

    /** An entry opens its screen on top of the menu, on the container's back stack. */
    private fun entry(id: Int, fragmentClass: Class<out Fragment>) {
        view<View>(id).setDebouncedClickListener {
            // Uses the parent's child manager, so the screen is pushed into the container.
            // requireParentFragment throws if this fragment is not nested.
            val manager = requireParentFragment().childFragmentManager
            val fragment = manager.fragmentFactory.instantiate(requireContext().classLoader, fragmentClass.name)
            inTransaction(manager, true) {
                // The screen is added rather than replacing the menu, so the menu stays
                // underneath. The class name serves as both the fragment tag and the back stack
                // entry name.
                add(R.id.fragmentContainer, fragment, fragmentClass.name)
                addToBackStack(fragmentClass.name)
            }
        }
    }

}
