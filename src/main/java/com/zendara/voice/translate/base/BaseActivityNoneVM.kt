/*
 * Base activity that inflates a data-binding layout and runs a fixed setup order in onCreate:
 * setUpBefore, firstInitView, content view, initView, initData, then an optional top padding. It
 * wraps the base context through a locale helper and gets AppPreference from Koin. It routes
 * runtime-permission results to overridable granted and denied hooks. It also offers helpers for
 * dialog fragments, back handling and the soft keyboard.
 */
package com.zendara.voice.translate.base

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.koin.java.KoinJavaComponent
import ralveza.training.localize.helper.core.LocaleHelperActivityDelegateImpl

abstract class BaseActivityNoneVM<V : ViewDataBinding> : AppCompatActivity() {

    /**
     * The first access to binding inflates the layout from getLayoutRes() and sets it as the
     * activity content, so getLayoutRes must return a valid layout before anything touches
     * binding.
     */
    private val bindingDelegate = lazy {
        DataBindingUtil.setContentView<V>(this, getLayoutRes())
    }
    val binding: V by bindingDelegate


    abstract fun getLayoutRes(): Int

    open var isSetPaddingTop = true

    abstract fun initView()

    abstract fun initData()

    /**
     * AppPreference is resolved from Koin only on first use of appPreference, so it must be
     * registered in Koin before a subclass reads it.
     */
    private val appPreferenceDelegate = KoinJavaComponent.inject<AppPreference>(AppPreference::class.java)
    val appPreference: AppPreference by appPreferenceDelegate

    open fun setUpBefore(savedInstanceState: Bundle?) {

    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpBefore(savedInstanceState)
        firstInitView()
        // Reading binding here triggers the lazy inflation. initView and initData run afterwards
        // and can use binding, while setUpBefore and firstInitView run before the layout exists;
        // touching binding in those two inflates it earlier.
        setContentView(binding.root)
        initView()
        initData()
        // Only the top padding is replaced, with the px16 dimension, and the layout's other
        // padding is kept; because this runs after initData, it overrides any top padding set
        // there.
        if (isSetPaddingTop) {
            binding.root.setPadding(
                binding.root.paddingLeft,
                resources.getDimension(com.obroria.designsystem.R.dimen.px16).toInt(),
                binding.root.paddingRight,
                binding.root.paddingBottom
            )
        }
    }

    open fun firstInitView() {

    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun attachBaseContext(newBase: Context?) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        try {
            // If the helper returns null, super receives the unwrapped context instead.
            val context =
                LocaleHelperActivityDelegateImpl.getInstance()
                    .attachBaseContext(newBase)
            super.attachBaseContext(context ?: newBase)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The grant check reads the current permission state for each requested permission instead
        // of using grantResults, and an empty permissions array counts as not granted.
        if (allPermissionGranted(permissions)) permissionGranted(requestCode)
        else {
            // Each permission that is still denied and has no rationale to show is reported
            // through permissionAlwaysDenied before the single permissionDenied call. For example,
            // with two permissions where one was denied with "don't ask again",
            // permissionAlwaysDenied gets that one, then permissionDenied gets the request code.
            for (permission in permissions) if (!shouldShowRequestPermissionRationale(permission)) if (ContextCompat.checkSelfPermission(
                    baseContext,
                    permission
                ) == PackageManager.PERMISSION_DENIED
            ) permissionAlwaysDenied(permission)
            permissionDenied(requestCode)
        }
    }

    fun allPermissionGranted(requestPermissions: Array<String>): Boolean {
        return requestPermissions.isNotEmpty() && requestPermissions.all { permission ->
            ContextCompat.checkSelfPermission(
                baseContext,
                permission
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    open fun permissionGranted(requestCode: Int) {}

    open fun permissionDenied(requestCode: Int) {}

    open fun permissionAlwaysDenied(permission: String) {}

    /**
     * The tag defaults to the fragment's simple class name. A null fragment does nothing, and a
     * fragment that is already added is not shown again, though its arguments are still replaced
     * first.
     */
    fun <T : AppCompatDialogFragment> openDialogFragment(
        fragment: T?,
        bundle: Bundle? = null,
        tag: String? = fragment?.javaClass?.simpleName
    ) {
        fragment?.arguments = bundle
        if (fragment?.isAdded == true) return
        fragment?.show(supportFragmentManager, tag)
    }

    /**
     * Each call adds another callback bound to this activity's lifecycle; the most recently added
     * enabled callback receives the back press, so calling this twice means only the second action
     * runs.
     */
    fun handleBackPress(action: () -> Unit) {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                action()
            }
        })
    }

    fun requestPermission(requestCode: Int, requestPermissions: Array<String>) {
        ActivityCompat.requestPermissions(this, requestPermissions, requestCode)
    }

    /**
     * Uses the window token of the given view, so any view attached to this window works.
     */
    fun hideKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showSoftKeyboard(view: View) {
        // Any exception is logged and ignored, so callers need not guard this call.
        try {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
