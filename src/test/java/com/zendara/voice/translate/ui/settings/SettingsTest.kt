/*
 * Drives the settings tab of MainActivity under Robolectric: the notification switch with its
 * permission prompt and WidgetService notification, the rows that rate, share, mail or open other
 * screens, and the family-apps entry with its badge. Each test gets the main activity from
 * AppStart and reaches the settings fragment through settingsTab and front. It clicks with tap,
 * which also returns the activity intent the click started. Intents that lead back into
 * MainActivity are handed to it with deliver, and where they land is read from the nav host's
 * current fragment or destination.
 */
package com.zendara.voice.translate.ui.settings

import android.Manifest
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.RatingBar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bottom.rating.RateBottomDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lib.crossexchange.CrossExchangeActivity
import com.lib.crossexchange.config.CPCrossExInventoryManager
import com.lib.crossexchange.config.CPCrossExPreferences
import com.lib.crossexchange.fragment.AllFragment
import com.lib.crossexchange.fragment.OtherFragment
import com.zendara.voice.translate.MainActivity
import com.zendara.voice.translate.R
import com.zendara.voice.translate.base.AppPreference
import com.zendara.voice.translate.purchase.PurchaseActivity
import com.zendara.voice.translate.service.WidgetService
import com.zendara.voice.translate.testing.AppStart
import com.zendara.voice.translate.ui.policy.PolicyActivity
import com.zendara.voice.translate.ui.translate.fragment.TranslateFragment
import com.ralveza.intro.intro.IntroActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import ralveza.training.localize.helper.LocaleHelperActivity

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * stopKoin clears the global Koin context after each test, so the next test's application
     * starts without this one's definitions.
     */
    @After
    fun stopApp() = stopKoin()

    /**
     * A getter rather than a stored value, so each use sees the application AppStart holds at that
     * moment.
     */
    private val app get() = AppStart.app

    /**
     * The NavHostFragment in containerView exposes the current destination as its primary
     * navigation fragment; the !! fails the test when none is set.
     */
    private fun front(main: MainActivity): Fragment =
        (main.supportFragmentManager.findFragmentById(R.id.containerView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun settingsTab(main: MainActivity): SettingsFragment {
        // Setting the selected item switches tabs the way a user tap would, and the idle lets the
        // switch settle before the fragment is looked up.
        main.findViewById<BottomNavigationView>(R.id.bottomView).selectedItemId = R.id.menuItemSettings
        AppStart.idle(1000)
        // The settings fragment sits among the current destination's child fragments; single()
        // fails when there is none or more than one.
        return front(main).childFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
    }

    /** Taps past the click debounce and returns the intent the tap started. */
    private fun tap(view: View): Intent? {
        AppStart.idle(600)
        view.performClick()
        AppStart.idle(600)
        // nextStartedActivity removes the intent it returns from the recorded starts, so a later
        // tap does not see it again; it gives null when nothing was started.
        return shadowOf(app).nextStartedActivity
    }

    /**
     * onNewIntent is protected on Activity, so it is reached by reflection; this hands the running
     * MainActivity an intent as if it had been relaunched with it.
     */
    private fun deliver(main: MainActivity, intent: Intent) =
        ReflectionHelpers.callInstanceMethod<Any>(main, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, intent))

    @Test
    fun notificationToggleAsksPermissionPostsTheWidgetWhoseActionsOpenTheirScreensAndRemovesIt() {
        // Starting with the preference off makes the first tap on the switch an attempt to turn
        // notifications on.
        AppPreference(app).isShowNotify = false
        val main = AppStart.main()
        val toggle = settingsTab(main).binding.btnToggleNotify
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        // Denied: the settings dialog; dismissing it turns the switch back off.
        notifications.setNotificationsEnabled(false)
        tap(toggle)
        val request = shadowOf(main).lastRequestedPermission
        // The switch must ask for POST_NOTIFICATIONS alone; the captured request code is sent back
        // so the reply reaches the handler that asked.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // The denial is fed in by calling the activity's result callback directly with the
        // captured request.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        AppStart.idle(1000)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tvDismiss))
        // Because of the ||, this passes only when both the switch and the stored preference are
        // off.
        assertFalse(toggle.isChecked || AppPreference(app).isShowNotify)

        // Granted: MainActivity binds WidgetService (the host hands over the service's binder), which posts.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        notifications.setNotificationsEnabled(true)
        // The service is built by Robolectric's controller, not by the bind call, so the test
        // holds the instance it later destroys.
        val service = Robolectric.buildService(WidgetService::class.java).create()
        val intent = Intent(app, WidgetService::class.java)
        // With this registration, binding an equal intent connects the activity to the created
        // service's binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(app, WidgetService::class.java), service.get().onBind(intent)
        )
        tap(toggle)
        // An enabled switch together with the saved preference shows that the grant path finished.
        assertTrue(AppPreference(app).isShowNotify && toggle.isEnabled)
        // The notification's RemoteViews are inflated into real views so that their click intents
        // can be fired with a tap.
        val views = notifications.getNotification(WidgetService.NOTIFICATION_ID).contentView.apply(main, FrameLayout(main))
        // Each widget icon must start an activity; the !! fails the test if a tap starts none.
        val camera = tap(views.findViewById(R.id.ivStartCameraWidget))!!
        val translate = tap(views.findViewById(R.id.ivStartIcon))!!
        // Comparing pairs lets one assertion check both the camera intent's action and the class
        // it targets.
        assertEquals("action_notify_click_camera_widget" to MainActivity::class.java.name, camera.action to camera.component!!.className)

        // The translate icon's intent goes to the activity that is already running, which must
        // then show TranslateFragment.
        deliver(main, translate)
        AppStart.idle(2000)
        assertTrue(front(main) is TranslateFragment)
        // Back leaves the translate screen before the switch is tapped again.
        main.onBackPressedDispatcher.onBackPressed()
        AppStart.idle(2000)

        // Off: unbound and stopped; the system then destroys the service, which takes its notification.
        tap(toggle)
        // Robolectric records the stop request but does not destroy the service, so the test
        // destroys it itself before checking that the notification is gone.
        assertEquals(WidgetService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        service.destroy()
        assertNull(notifications.getNotification(WidgetService.NOTIFICATION_ID))
        assertFalse(AppPreference(app).isShowNotify)

        // The camera screen starts CameraX, which this host cannot configure: only where it lands is checked.
        deliver(main, camera)
        assertEquals(R.id.previewCameraFragment, front(main).findNavController().currentDestination!!.id)
    }

    @Test
    fun settingsRowsRateShareMailAndOpenTheirScreens() {
        val main = AppStart.main()
        val settings = settingsTab(main).binding
        assertEquals("1.1.4", settings.viewVersion.viewBinder.textViewValueStyle1.text.toString())

        // Opens the rating sheet, sets the stars directly on its RatingBar and submits. It returns
        // the activity intent that the submit started, or null.
        fun rate(stars: Float): Intent? {
            tap(settings.viewRate)
            // The sheet is found by its fragment tag; the cast fails the test if the tap did not
            // open it.
            val dialog = main.supportFragmentManager.findFragmentByTag("bottom_rating") as RateBottomDialog
            dialog.requireView().findViewById<RatingBar>(com.bottom.rating.R.id.rating_bar).rating = stars
            return tap(dialog.requireView().findViewById(com.bottom.rating.R.id.tv_submit))
        }
        // Two stars lead to a feedback mail with one recipient and leave isRated false.
        val mail = rate(2f)!!
        assertEquals(Intent.ACTION_SENDTO to Uri.parse("mailto:"), mail.action to mail.data)
        assertEquals(listOf("feedback@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertFalse(AppPreference(app).isRated)
        // Five stars open the app's store page and set isRated.
        val store = rate(5f)!!
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", store.dataString)
        assertTrue(AppPreference(app).isRated)

        // Sharing wraps a send intent in a chooser; the store link travels as the inner intent's
        // text.
        val share = tap(settings.viewShare)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The typed getParcelableExtra overload exists from API 33, so this check needs at least
        // that SDK level.
        val shared = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", shared.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(Intent.ACTION_SENDTO, tap(settings.viewFeedback)!!.action)

        // Each row's tap consumes its own intent inside map, so the class names line up with the
        // rows in order: policy, intro, language, purchase.
        assertEquals(
            listOf(PolicyActivity::class.java, IntroActivity::class.java, LocaleHelperActivity::class.java, PurchaseActivity::class.java)
                .map { it.name },
            listOf(settings.viewPolicy, settings.viewIntroduce, settings.viewLanguage, settings.viewPurchaseSetting)
                .map { tap(it)!!.component!!.className }
        )
    }

    @Test
    fun familyAppsListsTheAppsOpensOrLinksThemAndClearsTheBadge() {
        // These singletons keep an earlier test's Application (and a count posted to its looper, never delivered):
        // renewed, then set up as MainApplication does.
        ReflectionHelpers.setStaticField(CPCrossExPreferences::class.java, "instance", null)
        // initConfig runs before AppStart.main, so the inventory is already set up with this
        // test's application when the settings tab shows.
        ReflectionHelpers.setStaticField(CPCrossExInventoryManager::class.java, "instance", null)
        CPCrossExInventoryManager.get().initConfig(app)
        val main = AppStart.main()
        val settings = settingsTab(main).binding
        // The badge reads 4, as many as the apps listed below: three on the All page plus one on
        // the Other page.
        assertEquals("4", settings.tvNewApp.text.toString())
        assertEquals(View.VISIBLE, settings.tvNewApp.visibility)

        // The family-apps row starts CrossExchangeActivity, and AppStart.build turns that intent
        // into the activity instance the test inspects.
        val cross = AppStart.build(tap(settings.layoutFamilyAppSettings)!!) as CrossExchangeActivity
        // Each page fragment holds its list in a RecyclerView that comes from the crossexchange
        // library's resources.
        fun rows(page: Fragment) = page.requireView().findViewById<RecyclerView>(com.example.crossexchange.R.id.rvCrossExchange)
        val all = cross.supportFragmentManager.fragments.filterIsInstance<AllFragment>().single()
        assertEquals(listOf("Notes", "Calculator", "Flashlight"), all.crossExchangeAdapter.crossExchanges.map { it.name })
        // Not installed: its store page; installed: the app itself.
        assertEquals("market://details?id=com.example.crossexchange.notes", tap(rows(all).getChildAt(0))!!.dataString)
        // Registering a launcher activity for the calculator package in the shadow package manager
        // makes it count as installed, so its row opens it instead of a store page.
        val calculator = ComponentName("com.example.crossexchange.calculator", "com.example.crossexchange.calculator.Main")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(calculator)
            addIntentFilterForActivity(calculator, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        assertEquals(calculator, tap(rows(all).getChildAt(1))!!.component)
        // Moving the pager to page 1 brings up OtherFragment; the idle lets it be created before
        // it is looked up.
        cross.findViewById<ViewPager2>(com.example.crossexchange.R.id.vpCrossExchange).currentItem = 1
        AppStart.idle(1000)
        val other = cross.supportFragmentManager.fragments.filterIsInstance<OtherFragment>().single()
        assertEquals(listOf("Weather"), other.crossExchangeAdapter.crossExchanges.map { it.name })

        // Seen now: the badge goes.
        assertEquals(View.GONE, settings.tvNewApp.visibility)
    }
}
