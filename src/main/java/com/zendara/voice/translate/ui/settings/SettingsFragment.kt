/*
 * A settings screen that runs an on/off switch for the notification service and opens other app
 * screens. When the switch is turned on, the screen checks notification permission first. It asks
 * for POST_NOTIFICATIONS on Android 13 and later, and shows a denied-permission dialog on older
 * versions. It then disables the switch and posts a delayed task that saves the state, binds or
 * unbinds through MainActivity, and stops the service when off. onStart restores the switch from
 * appPreference, and a badge shows the new-app count.
 */
package com.zendara.voice.translate.ui.settings

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import com.zendara.voice.translate.MainActivity
import com.zendara.voice.translate.R
import com.zendara.voice.translate.base.BaseFragmentNoneVM
import com.zendara.voice.translate.databinding.FragmentSettingsBinding
import com.zendara.voice.translate.ui.dialog.permission.DeniedPermissionDialog
import com.zendara.voice.translate.language.SetupLanguage
import com.zendara.voice.translate.intro.SetupIntro
import com.zendara.voice.translate.model.Permission
import com.zendara.voice.translate.purchase.PurchaseActivity
import com.zendara.voice.translate.service.WidgetService
import com.zendara.voice.translate.ui.policy.PolicyActivity
import com.zendara.voice.translate.utils.onClick
import com.zendara.voice.translate.utils.show
import com.lib.crossexchange.CrossExchangeActivity
import com.lib.crossexchange.config.CPCrossExInventoryManager
import com.lib.crossexchange.config.CPCrossExPreferences

class SettingsFragment : BaseFragmentNoneVM<FragmentSettingsBinding>() {
    /**
     * Set only when the host is MainActivity; otherwise the safe calls skip binding and unbinding.
     */
    private var mainActivity: MainActivity? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A single shared instance, so removeCallbacks can cancel an earlier post of the same task.
     */
    private val runnableChangeService = Runnable {
        runChangeServiceTask()
    }

    /**
     * Registered in a field initializer, before the fragment is created, as the Activity Result
     * API requires.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            ::onNotificationPermissionResult,
        )

    /**
     * On denial, the dialog lets the user reset the switch and the preference to off. On grant,
     * the service change goes ahead.
     */
    private fun onNotificationPermissionResult(granted: Boolean) {
        if (!granted) {
            showSettingDialog()
        }else{
            changeForegroundService()
        }
    }

    private fun changeForegroundService(){
        enableSwitchButtonService(false)
        // Cancel any pending tasks to handle rapid toggles (Debounce logic)
        handler.removeCallbacks(runnableChangeService)
        // Two taps 50 ms apart leave only one run, which reads the switch state at the moment it
        // runs.
        handler.postDelayed(runnableChangeService, 100)
    }

    private fun enableSwitchButtonService(enable: Boolean) {
        // Does nothing when the fragment isn't visible, so a late call leaves the switch as it is.
        if (isVisible) {
            binding.btnToggleNotify.apply {
                if (enable) {
                    isEnabled = true
                    alpha = 1f
                } else {
                    isEnabled = false
                    alpha = 0.5f
                }
            }
        }
    }

    /*** Show view app new**/
    fun hideViewNewApp(countApp: Int) {
        // The badge is hidden for zero or negative counts; a count of 3 shows "3".
        binding.tvNewApp.show(countApp > 0)
        if (countApp > 0) {
            binding.tvNewApp.text = countApp.toString()
        }
    }

    private fun onNotifyToggleClicked() {
        // Turning the switch off needs no permission check.
        if (!binding.btnToggleNotify.isChecked) {
            changeForegroundService()
            return
        }
        // A false result means a permission request or dialog is now showing. On Android 13 and
        // later, a grant resumes the change through onNotificationPermissionResult.
        val isEnable = showNotificationPermissionRationale()
        if (!isEnable) return

        changeForegroundService()
    }

    private fun runChangeServiceTask() {
        // Stops here if the fragment was detached before the delayed task ran.
        val context = context ?: return
        val intent = Intent(context, WidgetService::class.java)
        appPreference.isShowNotify = binding.btnToggleNotify.isChecked
        // When turned on, the switch stays disabled here until MainActivity calls
        // bindWidgetServiceCallback.
        if (binding.btnToggleNotify.isChecked) {
            mainActivity?.bindService()
        } else {
            mainActivity?.unBindService()
            context.stopService(intent)
            enableSwitchButtonService(true)
        }

    }

    private fun showNotificationPermissionRationale(): Boolean {
        context?.let {
            // Returns true only when notifications are already enabled. It also returns false when
            // there is no context.
            if (NotificationManagerCompat.from(it).areNotificationsEnabled()) {
                return true
            } else {
                // The runtime POST_NOTIFICATIONS permission exists only from API 33.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    //open setting
                    showSettingDialog()
                }
            }
        }
        return false
    }

    private fun showSettingDialog() {
        context?.apply {
            val permission = Permission(
                R.drawable.ic_settings,
                getString(R.string.denied_permission_notify)
            )
            // The action unchecks the switch and clears the preference, so the two stay in
            // agreement.
            DeniedPermissionDialog(this, permission) {
                binding.btnToggleNotify.isChecked = false
                appPreference.isShowNotify = false
            }.show()
        }
    }

    override fun initData() {
        // The observer keeps the badge current. The stored count below sets it right away.
        CPCrossExInventoryManager.get().countNewApp.observe(viewLifecycleOwner) {
            hideViewNewApp(it)
        }
        this.activity?.apply {
            hideViewNewApp(
                CPCrossExPreferences.getInstance(this)
                    .getInt("key_new_app_cross_exchange", 0)
            )
        }
    }

    override fun initView() {
        val _mainActivity = activity
        if (_mainActivity is MainActivity) {
            mainActivity = _mainActivity
            // This lets the activity re-enable the switch; onDestroy clears it.
            mainActivity?.bindWidgetServiceCallback = {
                enableSwitchButtonService(true)
            }
        }
        // The version shown is a fixed literal, not read from the package.
        binding.viewVersion.viewBinder.textViewValueStyle1.text = "1.1.4"

        with(binding) {
            btnToggleNotify.setOnClickListener {
                onNotifyToggleClicked()
            }
            viewPurchaseSetting.onClick {
                PurchaseActivity.startPurchase(context)
            }
            viewIntroduce.onClick {
                SetupIntro.startIntro(it.context, true)
            }
            viewLanguage.onClick {
                SetupLanguage.startLanguage(root.context, true)
            }
            viewRate.onClick {
                showDialogRate(false)
            }
            viewShare.onClick {
                share()
            }
            viewFeedback.onClick {
                sendFeedbackToEmail()
            }
            viewPolicy.onClick {
                val intent = Intent(it.context, PolicyActivity::class.java)
                startActivity(intent)
            }
            layoutFamilyAppSettings.onClick {
                context?.let { CrossExchangeActivity.open(it, "cross_zendara") }
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_settings

    override var registerOnBackPressed: Boolean = false

    override fun onDestroy() {
        // Removes any pending task and drops the callback, so nothing reaches this fragment after
        // it is destroyed.
        handler.removeCallbacks(runnableChangeService)
        mainActivity?.bindWidgetServiceCallback = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Syncs the switch with the saved preference on each start.
        binding.btnToggleNotify.isChecked = appPreference.isShowNotify
    }

}
