/*
 * Gathers stateless Android helpers for a countdown readout, Gson conversion between JSON text and
 * lists or objects, clipboard reads and writes, screen and navigation-bar sizes,
 * notification-permission checks, sharing text, a dropdown menu popup and styled toasts. The
 * object keeps no fields, so each call works only from its arguments, system services or app
 * preferences. A few helpers depend on each other: copyTextToClipboard confirms through toast,
 * getNavBarHeight picks its resource through isTablet, and showMenuOption sizes and places its
 * popup only when the adapter calls back with a measured height. The JSON helpers catch parse and
 * serialization errors and return an empty list, an empty string or null instead of throwing.
 */
package com.zendara.voice.translate.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.zendara.voice.translate.MainApplication
import com.zendara.voice.translate.R
import com.zendara.voice.translate.adapter.ItemMenuAdapter
import com.zendara.voice.translate.base.AppPreference
import com.zendara.voice.translate.model.ItemMenu
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.concurrent.TimeUnit

object Utils {

    @SuppressLint("DefaultLocale")
    @JvmStatic
    fun formatCountdownTime(time: Long): Array<String> {
        // Calculate hours, minutes, and seconds
        val day = TimeUnit.MILLISECONDS.toDays(time)
        val hours =
            TimeUnit.MILLISECONDS.toHours(time) - TimeUnit.DAYS.toHours(day)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(time) - TimeUnit.HOURS.toMinutes(
            TimeUnit.MILLISECONDS.toHours(time)
        )
        // Each unit subtracts the total of the next larger unit, so only the remainder is kept;
        // 125000 ms gives 2 minutes and 5 seconds.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(time)
        )

        // Format the time to "hh-mm-ss"
        val formattedTime = java.lang.String.format("%02d-%02d-%02d", hours, minutes, seconds)
        return formattedTime.split("-".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
    }

    /**
     * Compares the distinct characters of both strings, case-sensitively, so "abc" and "cde" share
     * 'c' and give true. If either string is empty, the result is false.
     */
    fun checkTextsHaveCommonChars(text1: String, text2: String): Boolean {
        val set1 = text1.toSet()
        val set2 = text2.toSet()

        return set1.intersect(set2).isNotEmpty()
    }

    fun clearCache(context: Context) {
        // Only direct children of the cache directory are deleted. File.delete cannot remove a
        // directory that still has files, so such subdirectories stay. A null listing does
        // nothing.
        context.cacheDir.listFiles()?.forEach { it.delete() }
    }

    /**
     * T is reified so the anonymous TypeToken records the element type for Gson at run time. Null
     * or empty text and any parse error all give an empty list.
     */
    inline fun <reified T : Any> convertJsonToList(text: String?): List<T> {
        return try {
            if (text.isNullOrEmpty()) return emptyList()
            val gson = Gson()
            val listType = object : TypeToken<List<T>>() {}.type
            gson.fromJson(text, listType)
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * An empty list serializes to "[]"; the empty string is returned only when Gson throws.
     */
    fun <T> convertListToJson(list: List<T>): String {
        return try {
            val gson = Gson()
            gson.toJson(list)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun <T> convertToJson(any: T): String {
        return try {
            val gson = Gson()
            gson.toJson(any)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * The lookup uses T::class.java, so type arguments of a generic T are not available to Gson.
     * Any exception ends in null.
     */
    inline fun <reified T : Any> convertToObject(text: String?): T? {
        return try {
            val gson = Gson()
            gson.fromJson(text, T::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }


    fun copyTextToClipboard(context: Context?, text: String) {
        if (context == null) return

        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip carries a fixed label with the plain text. The confirmation goes through toast,
        // so it gets the same styling.
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
        val message = context.getString(R.string.copied_to_clipboard)
        toast(message, context)
    }


    fun getNavBarHeight(context: Context?): Int {
        if (context == null) return 0
        return try {
            val resources = context.resources
            val orientation = resources.configuration.orientation
            val isTablet = isTablet(context)

            // Portrait uses the same resource on tablets and phones. In landscape, tablets read
            // the landscape height and phones read the bar width.
            val id = if (isTablet) {
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    resources.getIdentifier("navigation_bar_height", "dimen", "android")
                } else {
                    resources.getIdentifier(
                        "navigation_bar_height_landscape",
                        "dimen",
                        "android"
                    )
                }
            } else {
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    resources.getIdentifier("navigation_bar_height", "dimen", "android")
                } else {
                    resources.getIdentifier("navigation_bar_width", "dimen", "android")
                }
            }

            // getIdentifier returns 0 when the platform has no such dimension, so the result falls
            // back to 0 instead of looking up an invalid id.
            if (id > 0) {
                resources.getDimensionPixelSize(id)
            } else {
                0
            }
        } catch (e: Resources.NotFoundException) {
            e.printStackTrace()
            0
        }
    }

    @Suppress("DEPRECATION")
    fun getPhysicalScreenSize(context: Context?): Pair<Int, Int> {
        var screenWidth = 0
        var screenHeight = 0

        if (context == null) return screenWidth to screenHeight
        // From API 30, the size comes from the current window bounds. Older releases read the real
        // metrics of the default display. Either way the pair is (width, height) in pixels, and a
        // null context gives (0, 0).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowManager = context.getSystemService(WindowManager::class.java)
            val windowMetrics = windowManager.currentWindowMetrics
            screenWidth = windowMetrics.bounds.right - windowMetrics.bounds.left
            screenHeight = windowMetrics.bounds.bottom - windowMetrics.bounds.top
        } else {
            // Get device real screen size for older devices
            val windowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            screenWidth = displayMetrics.widthPixels
            screenHeight = displayMetrics.heightPixels
        }

        return screenWidth to screenHeight
    }

    @Suppress("DEPRECATION")
    fun getPhysicalScreenSize1(context: Context?): Pair<Int, Int> {
        if (context == null) return 0 to 0
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // Create a new Point object to store the screen dimensions
        val size = Point()
        // Both branches call getRealSize through reflection and fill the same Point. On API 30 and
        // later it uses the context's own display; earlier it uses the window manager's default
        // display.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Get the display size
            Display::class.java.getMethod("getRealSize", Point::class.java)
                .invoke(context.display, size)
        } else {
            // Get the display size
            val display = windowManager.defaultDisplay
            Display::class.java.getMethod("getRealSize", Point::class.java)
                .invoke(display, size)
        }

        // Access the width and height of the screen
        val width = size.x
        val height = size.y
        return width to height
    }

    @SuppressLint("DiscouragedApi")
    fun getResourceById(resourceName: String?, context: Context?, resourceType: String = "drawable"): Int? {
        if (context == null || resourceName == null) return null
        // Get the resources object
        val resources: Resources = context.resources

        // Get the resource ID for the given resource name
        val resId = resources.getIdentifier(resourceName, resourceType, context.packageName)

        // Check if the resource ID is valid (non-zero)
        return if (resId != 0) resId else null // Resource not found
    }

    fun getTextInClipBoard(activity: FragmentActivity?): String {
        // Get clipboard manager
        val clipboard =
            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        // A missing activity or clipboard service, or an empty clipboard, gives "".
        if (clipboard == null || !clipboard.hasPrimaryClip()) return ""

        // Ensure the clipboard contains text
        val clipDescription = clipboard.primaryClipDescription
        // A clip is rejected only when it has a description that lacks text/plain. If there is no
        // description, the code goes on to read the clip.
        if (clipDescription != null && !clipDescription.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            return ""
        }
        // Get the clipboard content
        val clipData = clipboard.primaryClip
        if (clipData != null) {
            // Only the first item is read, and its text is trimmed. An item with no text gives "".
            val text = clipData.getItemAt(0)?.text
            val res = text?.toString()?.trim()
            return res ?: ""
        }
        return ""
    }

    /**
     * Android 13 (API 33, Tiramisu) trở lên đã thay đổi cách kiểm tra quyền thông báo
     * */
    fun isPermissionNotyGranted(context: Context?): Boolean {
        // Below API 33 the result is true for any context, null included. From API 33, a null
        // context counts as not granted.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Trên các phiên bản thấp hơn, quyền thông báo đã mặc định được cấp
            true
        } else {
            // Kiểm tra nếu quyền POST_NOTIFICATIONS đã được cấp
            context != null && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        }
    }


    fun isServiceRunning(context: Context?, serviceClass: Class<*>): Boolean {
        if (context == null) return false
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Matches by fully qualified class name against each entry the activity manager reports.
        // Int.MAX_VALUE asks for every entry.
        for (service in activityManager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    fun isTablet(c: Context): Boolean {
        // The masked size bucket counts as a tablet when it is LARGE or XLARGE, since those
        // constants rank above SMALL and NORMAL.
        return ((c.resources.configuration.screenLayout)
                and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    fun isVip(): Boolean {
        // Builds a new AppPreference on MainApplication.instance for each call, so the application
        // instance must already be set up before this runs.
        return AppPreference(MainApplication.instance).isPurchased
    }

    /**
     * Yêu cầu quyền POST_NOTIFICATIONS trên Android 13 (API 33) trở lên.
     */
    fun requestNotifyPermission(requestPermissionLauncher: ActivityResultLauncher<String>) {
        // Below API 33 nothing is launched, and the caller's launcher callback does not fire.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }


    fun shareText(text: String, context: Context?) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }

        // A null title gives the system chooser its default heading. With a null context nothing
        // is started.
        val shareIntent = Intent.createChooser(sendIntent, null)
        context?.startActivity(shareIntent)
    }


    /**
     * Returns the adapter to keep for later calls. When popupWindow is passed, that window is
     * shown again under the anchor and no new view is built. A null context or empty item list
     * returns the given adapter unchanged.
     */
    fun showMenuOption(
        view: View, context: Context?,
        items: List<ItemMenu>, callBack: (ItemMenu) -> Unit,
        popupWindow: PopupWindow? = null, adapter: ItemMenuAdapter? = null
    ): ItemMenuAdapter? {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(view)
            return adapter
        }

        if (context == null || items.isEmpty()) return adapter


        val layoutInflater = LayoutInflater.from(context)
        val menuView = layoutInflater.inflate(R.layout.menu_item_option, null, false)
        // The menu stays hidden until the adapter reports its measured height. This avoids showing
        // it at its first, unplaced position.
        menuView.inVisible()
        val location = IntArray(2)
        view.getLocationInWindow(location)  // Get the position of the image on the screen
        val btnXPosition = location[0]
        val btnYPosition = location[1]

        val rvItem: RecyclerView = menuView.findViewById(R.id.rvItem)
        // The vertical paddings of both the container and the list are added to the list height
        // the adapter reports.
        val paddingTopBottomPopup = menuView.paddingBottom + menuView.paddingTop
        val paddingTopBottomRcv = rvItem.paddingBottom + rvItem.paddingTop
        val paddingTopBottom = paddingTopBottomPopup + paddingTopBottomRcv

        val paddingLeft = menuView.paddingStart
        val paddingRight = menuView.paddingEnd
        val rvItemPaddingLeft = if (rvItem.layoutParams is ViewGroup.MarginLayoutParams) {
            (rvItem.layoutParams as ViewGroup.MarginLayoutParams).marginStart
        } else {
            0
        }

        val rvItemPaddingRight = if (rvItem.layoutParams is ViewGroup.MarginLayoutParams) {
            (rvItem.layoutParams as ViewGroup.MarginLayoutParams).marginEnd
        } else {
            0
        }

        // Tạo PopupWindow
        val popupHideRec = PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // A reused adapter keeps its own dataSelect; only a new one is seeded from the stored
        // favoriteSortBy.
        val menuItemAdapter = adapter ?: ItemMenuAdapter().apply {
            dataSelect = AppPreference(context).favoriteSortBy
        }
        // A tap first passes the item to the caller, then closes the popup.
        menuItemAdapter.onClick = { menuSelect ->
            callBack.invoke(menuSelect)
            popupHideRec.dismiss()
        }
        menuItemAdapter.isCallback = true
        // Here the popup is moved to its final place. For example, with the anchor at (300, 120),
        // anchor height 48, by 200, paddings 32 and a reported height 400, and the
        // rtl_automirror_scale integer not negative, the call is update(100, 168, WRAP_CONTENT,
        // 432). When the integer is negative, x stays 300.
        menuItemAdapter.onAddViewDone = { height, by ->
            val height = height + paddingTopBottom
            popupHideRec.isTouchable = true
            popupHideRec.isFocusable = true
            popupHideRec.isOutsideTouchable = true
            popupHideRec.elevation = 10f
            popupHideRec.setOnDismissListener(TintResetDismissListener(view));
            menuView.visible()
            val byNew = context.resources.getInteger(R.integer.rtl_automirror_scale)
            popupHideRec.update(
                if (byNew >= 0) btnXPosition - by else btnXPosition,
                btnYPosition + view.height,
                WindowManager.LayoutParams.WRAP_CONTENT,
                height
            )
            (view as? AppCompatImageView)?.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, com.obroria.designsystem.R.color.primary))
        }
        rvItem.adapter = menuItemAdapter
        menuItemAdapter.setData(items)
        // The first show uses x 0 just below the anchor. The onAddViewDone callback later sets the
        // final x and height.
        popupHideRec.showAtLocation(
            view,
            Gravity.TOP or Gravity.START,
            0,
            btnYPosition + view.height
        )
        return menuItemAdapter
    }


    fun toast(
        mg: String,
        context: Context,
        toast: Toast? = null,
    ) {
        // A passed toast is reused; otherwise a short one is made from mg. Its custom elevation,
        // tint and white text apply only when the toast returns a view.
        val toastNew = toast ?: Toast.makeText(
            context,
            mg,
            Toast.LENGTH_SHORT
        )
        val toastView = toastNew.view
        toastView?.elevation = 10f
        toastView?.setBgTint(com.obroria.designsystem.R.color.dark_1)
        val toastMessage = toastView?.findViewById<TextView>(android.R.id.message)
        // Set các thuộc tính
        toastMessage?.setTextColor(Color.parseColor("#FFFFFF"))
        toastNew.show()
    }

    /**
     * A non-reified form for a class known only at run time. Parse errors give null.
     */
    fun convertToObject(clazz: Class<*>, text: String?): Any? {
        return try {
            Gson().fromJson(text, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

}
