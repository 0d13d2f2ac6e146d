/*
 * Hosts the home screen, where a bottom navigation bar picks one top-level fragment per tab, and
 * routes back presses and notification intents among those tabs. Tab selections reach
 * onSelectedListener, which calls showFragment for the matching container. A notification payload
 * goes through handleIntent, which either selects a tab or rebuilds the group container and then
 * calls into it after short delays. The view model supplies a logout signal and a group badge
 * flow, both observed from onCreate. setContentView must run before either view getter is read.
 */
package com.dravilix.genius.presentation.screen.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.notification.payload.AppOpenData
import app.notification.payload.NotificationDataType
import mvp.BackPressHandler as BackStackHandler
import com.dravilix.genius.R
import com.dravilix.genius.presentation.navigation.removeFragment
import com.dravilix.genius.presentation.navigation.showFragment
import com.dravilix.genius.presentation.screen.accomplishments.accomplishment_container.AccomplishmentsContainerFragment
import com.dravilix.genius.presentation.screen.auth.sso_auth.login.LoginActivity
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseActivity
import com.dravilix.genius.presentation.screen.dashboard.DashboardFragment
import com.dravilix.genius.presentation.screen.groups.container.GroupContainerFragment
import com.dravilix.genius.presentation.screen.solnonia.solnonia_container.SolnoniaContainerFragment
import com.dravilix.genius.presentation.screen.menu.menu_container.MenuContainerFragment
import com.dravilix.genius.presentation.screen.outcomes.outcome_container.OutcomeContainerFragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import android.widget.FrameLayout
import com.dravilix.genius.presentation.widget.bottomNavigationView.CustomBottomNavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import tabs.HomeTab
import app.intent.runDelayed
import presentation.screen.home.HomeViewModel

class HomeActivity : BaseActivity() {

    private val viewModel: HomeViewModel by viewModel()

    /**
     * Each getter calls findViewById again on every read, and the !! throws if it is read before
     * setContentView or if the layout has no such id.
     */
    private val fragmentContainer get() = findViewById<FrameLayout>(R.id.fragmentContainer)!!
    private val bottomNavigationBar get() = findViewById<CustomBottomNavigationView>(R.id.bottomNavigationBar)!!

    fun showSnackbarForBlockedNotification() {
        val snackbar = Snackbar.make(
            fragmentContainer,
            "Notification blocked",
            Snackbar.LENGTH_INDEFINITE
        )

        snackbar.setActionTextColor(Color.WHITE)

        // Keep the snackbar above the bottom navigation
        snackbar.setAnchorView(bottomNavigationBar)

        snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)

        // A duration set here replaces the LENGTH_INDEFINITE given to make, so the snackbar hides
        // itself after 5000 ms unless the user acts first.
        snackbar.setDuration(5000)

        // Opens the app's notification settings
        snackbar.setAction("Settings") {
            // Settings.EXTRA_APP_PACKAGE tells the settings screen which app's notification page
            // to open.
            startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            )
        }

        snackbar.show()
    }

    override fun onBackPressed() {

        // The first non-hidden fragment that implements BackStackHandler gets the first chance to
        // handle the press.
        val hostedFragments = supportFragmentManager.fragments.filter { !it.isHidden }
        val visibleFragment = hostedFragments
            .filterIsInstance<BackStackHandler>()
            .firstOrNull()
        if (visibleFragment != null) {
            // popBackStackIfAny returns true when the fragment popped something itself, and then
            // nothing else happens.
            val eatenUp = visibleFragment.popBackStackIfAny()
            if (eatenUp) {
                return
            }

            // When a handler is visible but has nothing to pop, the press only switches to the
            // dashboard and never exits the activity, even if the dashboard tab is already
            // selected.
            bottomNavigationBar
                .selectTab(HomeTab.DASHBOARD.ordinal, true)
        } else {
            val currentTab =
                bottomNavigationBar.currentValue
            // The system back behaviour runs only when no handler fragment is visible and the
            // dashboard is the current tab, so from any other tab the first press returns to the
            // dashboard.
            if (currentTab == HomeTab.DASHBOARD) {
                super.onBackPressed()
            } else {
                bottomNavigationBar
                    .selectTab(HomeTab.DASHBOARD.ordinal, true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_home)

        // The dashboard is shown before the listener is attached, so it is on screen at launch
        // without a tab selection event.
        showFragment<DashboardFragment>(supportFragmentManager)

        bottomNavigationBar.onSelectedListener = {
            when (it) {
                HomeTab.DASHBOARD -> {
                    showFragment<DashboardFragment>(supportFragmentManager)
                }

                HomeTab.ACCOMPLISHMENTS -> {
                    showFragment<AccomplishmentsContainerFragment>(supportFragmentManager)
                }

                HomeTab.SOLNONIA -> {
                    showFragment<SolnoniaContainerFragment>(supportFragmentManager)
                }

                HomeTab.OUTCOMES -> {
                    showFragment<OutcomeContainerFragment>(supportFragmentManager)
                }

                HomeTab.GROUPS -> {
                    // popChildBackStack does something only when the container is already visible,
                    // so selecting Groups or Menu again while it is showing returns that tab to
                    // its root screen.
                    popChildBackStack<GroupContainerFragment>()
                    showFragment<GroupContainerFragment>(supportFragmentManager)
                }

                HomeTab.MENU -> {
                    popChildBackStack<MenuContainerFragment>()
                    showFragment<MenuContainerFragment>(supportFragmentManager)
                }
            }
        }

        // A recreated activity (savedInstanceState not null) does not run the launch payload
        // again, and intents that arrive later come in through onNewIntent.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }

        lifecycleScope.launchWhenStarted {
            // A true value means the session could not be refreshed: the user is sent to
            // LoginActivity with FLAG_ACTIVITY_CLEAR_TOP and this activity finishes.
            viewModel.loggedOutCode.observe(this@HomeActivity) { shouldLogOut ->
                if (shouldLogOut) {
                    Toast.makeText(
                        this@HomeActivity,
                        "Refresh token expired \nLogging out",
                        Toast.LENGTH_SHORT
                    ).show()

                    val intent = Intent(this@HomeActivity, LoginActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    }
                    startActivity(intent)
                    finish()
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            // launchWhenStarted suspends collection while the activity is below STARTED, and every
            // badge state that arrives is passed to the bottom bar.
            viewModel.groupBadgeStore.flow.collect { state ->
                withContext(Dispatchers.Main) {
                    bottomNavigationBar.updateGroupBadge(state)
                }
            }
        }

        viewModel.fetchGroupBadge()

        // Runtime notification permission applies only from Android 13 (TIRAMISU). If it was
        // denied and a rationale is due, only the snackbar is shown. Otherwise, including when it
        // is already granted, the request is launched, and the system then returns the result
        // without a dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
                && shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
            ) {
                showSnackbarForBlockedNotification()
            } else {
                // registerForActivityResult must be called before the activity reaches STARTED,
                // which is why the launcher is created here in onCreate.
                val launcher = registerForActivityResult(
                    ActivityResultContracts.RequestPermission()
                ) { isGranted ->
                    if (!isGranted) {
                        showSnackbarForBlockedNotification()
                    }
                }
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    // Pops the container's child back stack to its root when the tab is selected while visible
    private inline fun <reified T : Fragment> popChildBackStack() {
        // The container is found by a tag equal to its class name. The method returns when no
        // fragment has that tag or when the fragment is not of type T.
        val containerFragment =
            supportFragmentManager.findFragmentByTag(T::class.java.name) as? T ?: return
        val childManager = containerFragment.childFragmentManager
        if (!containerFragment.isHidden && childManager.backStackEntryCount > 0) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the child stack, and
            // FragmentManager carries out the pop asynchronously.
            childManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    private fun handleIntent(intent: Intent?) {
        // From Android 13 the typed getParcelableExtra overload is used. Older versions use the
        // deprecated untyped call plus a safe cast, so an extra of another type becomes null.
        val appOpenData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(
                "app_open_data_type",
                AppOpenData::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra<Parcelable>(
                "app_open_data_type"
            ) as? AppOpenData
        }
        // An intent without this extra, or a null intent, changes nothing.
        appOpenData ?: return
        val isLoggedIn = viewModel.isLoggedIn

        if (isLoggedIn) {
            when (val dataType = appOpenData.notificationDataType) {
                is NotificationDataType.PelbedexData -> {
                    // label is used when pelbedexId is null.
                    val pelbedexId = dataType.pelbedexId ?: dataType.label
                    // After the id or label is saved, the dashboard is selected.
                    viewModel.savePelbedexFromNotification(pelbedexId)

                    bottomNavigationBar
                        .selectTab(HomeTab.DASHBOARD.ordinal)
                }

                is NotificationDataType.GroupDetailData -> {
                    val groupToJoinId = dataType
                        .groupId

                    // The group container is removed, and 100 ms later a new one is shown with the
                    // Groups tab selected. After another 100 ms it is looked up by tag; if it is
                    // not found, the joinGroup call is skipped silently.
                    removeFragment<GroupContainerFragment>(supportFragmentManager)
                    runDelayed(100) {
                        showFragment<GroupContainerFragment>(supportFragmentManager)
                        bottomNavigationBar
                            .selectTab(HomeTab.GROUPS.ordinal, false)

                        runDelayed(100) {
                            (supportFragmentManager.findFragmentByTag(GroupContainerFragment::class.java.name)
                                    as? GroupContainerFragment)?.joinGroup(groupToJoinId)
                        }
                    }
                }

                // DeferredData and DismissedData are singletons matched by equality, and each only
                // switches to its tab.
                NotificationDataType.DeferredData.INSTANCE -> {
                    bottomNavigationBar
                        .selectTab(HomeTab.ACCOMPLISHMENTS.ordinal)
                }

                NotificationDataType.DismissedData.INSTANCE -> {
                    bottomNavigationBar
                        .selectTab(HomeTab.OUTCOMES.ordinal)
                }

                is NotificationDataType.GroupOpenData -> {
                    val groupId = dataType.groupId
                    // This uses the same remove, then show, then lookup sequence as the join case,
                    // but calls openGroup with the group id.
                    removeFragment<GroupContainerFragment>(supportFragmentManager)
                    runDelayed(100) {
                        showFragment<GroupContainerFragment>(supportFragmentManager)
                        bottomNavigationBar
                            .selectTab(HomeTab.GROUPS.ordinal, false)

                        runDelayed(100) {
                            (supportFragmentManager.findFragmentByTag(GroupContainerFragment::class.java.name)
                                    as? GroupContainerFragment)?.openGroup(groupId)
                        }
                    }

                }

                is NotificationDataType.GroupSummaryData -> {
                    // A summary notification only rebuilds the group container and selects Groups,
                    // with no further call into it.
                    removeFragment<GroupContainerFragment>(supportFragmentManager)
                    runDelayed(100) {
                        showFragment<GroupContainerFragment>(supportFragmentManager)
                        bottomNavigationBar
                            .selectTab(HomeTab.GROUPS.ordinal, false)
                    }
                }

                else -> Unit
            }
        } else {
            // When the user is not logged in, the payload is dropped and the login screen replaces
            // this activity.
            startActivity(
                Intent(this, LoginActivity::class.java)
            )
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents delivered to an existing instance are routed through the same handling as a
        // launch intent.
        handleIntent(intent)
    }

}
