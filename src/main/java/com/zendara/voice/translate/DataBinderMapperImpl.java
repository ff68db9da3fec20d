/*
 * Maps the app's data-bound layout resources to their binding classes, and translates between
 * layout tags, layout resource ids and binding variable ids. A layout resource id passes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local constant from 1 to 42, and getDataBinder switches on
 * that constant to build the matching binding after checking the root view's tag. getLayoutId runs
 * the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. Every table is filled once in a static initializer and
 * only read afterwards, and collectDependencies hands back seven other mappers that cover layouts
 * outside this package.
 */
package com.zendara.voice.translate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zendara.voice.translate.databinding.ActivityMainBindingImpl;
import com.zendara.voice.translate.databinding.ActivityPolicyBindingImpl;
import com.zendara.voice.translate.databinding.ActivitySplashBindingImpl;
import com.zendara.voice.translate.databinding.DialogConfirmDeleteHistoryBindingImpl;
import com.zendara.voice.translate.databinding.DialogConfirmDownloadModelBindingImpl;
import com.zendara.voice.translate.databinding.DialogCopyBindingImpl;
import com.zendara.voice.translate.databinding.DialogDeniedPermissionBindingImpl;
import com.zendara.voice.translate.databinding.DialogDownloadModelBindingImpl;
import com.zendara.voice.translate.databinding.DialogErrorBillingBindingImpl;
import com.zendara.voice.translate.databinding.DialogNoInternetBindingImpl;
import com.zendara.voice.translate.databinding.DialogNotificationBindingImpl;
import com.zendara.voice.translate.databinding.DialogPurchaseBindingImpl;
import com.zendara.voice.translate.databinding.DialogSelectLanguageBindingImpl;
import com.zendara.voice.translate.databinding.DialogSelectLanguagePhrasebookBindingImpl;
import com.zendara.voice.translate.databinding.FragmentConversationBindingImpl;
import com.zendara.voice.translate.databinding.FragmentCropPhotoBindingImpl;
import com.zendara.voice.translate.databinding.FragmentFavoriteBindingImpl;
import com.zendara.voice.translate.databinding.FragmentFloatingBindingImpl;
import com.zendara.voice.translate.databinding.FragmentHistoryBindingImpl;
import com.zendara.voice.translate.databinding.FragmentMainBindingImpl;
import com.zendara.voice.translate.databinding.FragmentManagerBindingImpl;
import com.zendara.voice.translate.databinding.FragmentPhraseBookCategoryBindingImpl;
import com.zendara.voice.translate.databinding.FragmentPhrasebookDetailBindingImpl;
import com.zendara.voice.translate.databinding.FragmentPreviewCameraBindingImpl;
import com.zendara.voice.translate.databinding.FragmentQuickTranslateBindingImpl;
import com.zendara.voice.translate.databinding.FragmentScanIamgeBindingImpl;
import com.zendara.voice.translate.databinding.FragmentSettingsBindingImpl;
import com.zendara.voice.translate.databinding.FragmentTranslateBindingImpl;
import com.zendara.voice.translate.databinding.FragmentTranslatorHomeBindingImpl;
import com.zendara.voice.translate.databinding.ItemConversationSourceBindingImpl;
import com.zendara.voice.translate.databinding.ItemConversationTargetBindingImpl;
import com.zendara.voice.translate.databinding.ItemHistoryBindingImpl;
import com.zendara.voice.translate.databinding.ItemLanguageTranslateBindingImpl;
import com.zendara.voice.translate.databinding.ItemMenuBindingImpl;
import com.zendara.voice.translate.databinding.LayoutPolicyEmptyBindingImpl;
import com.zendara.voice.translate.databinding.MenuItemOptionBindingImpl;
import com.zendara.voice.translate.databinding.ViewLoadingAdsBindingImpl;
import com.zendara.voice.translate.databinding.ViewLoadingBillingBindingImpl;
import com.zendara.voice.translate.databinding.ViewNativeCpBindingImpl;
import com.zendara.voice.translate.databinding.ViewOfflineTranslationBindingImpl;
import com.zendara.voice.translate.databinding.ViewSelectLanguageBindingImpl;
import com.zendara.voice.translate.databinding.ViewSmallNativeCpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and stays stateless: each instance reads the same static
 * tables, so a new instance answers like any other. Layouts the module does not know get null or 0
 * here rather than an exception, which lets a caller that holds several mappers fall through to
 * the next one. Layouts it does know throw when the view's tag is missing or wrong.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout constants run from 1 to 42 with no gaps and no zero. Zero is kept free because
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 can only mean "not one of this
   * module's layouts" and never collides with a real case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPOLICY = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_DIALOGCONFIRMDELETEHISTORY = 4;

  private static final int LAYOUT_DIALOGCONFIRMDOWNLOADMODEL = 5;

  private static final int LAYOUT_DIALOGCOPY = 6;

  private static final int LAYOUT_DIALOGDENIEDPERMISSION = 7;

  private static final int LAYOUT_DIALOGDOWNLOADMODEL = 8;

  private static final int LAYOUT_DIALOGERRORBILLING = 9;

  private static final int LAYOUT_DIALOGNOINTERNET = 10;

  private static final int LAYOUT_DIALOGNOTIFICATION = 11;

  private static final int LAYOUT_DIALOGPURCHASE = 12;

  private static final int LAYOUT_DIALOGSELECTLANGUAGE = 13;

  private static final int LAYOUT_DIALOGSELECTLANGUAGEPHRASEBOOK = 14;

  private static final int LAYOUT_FRAGMENTCONVERSATION = 15;

  private static final int LAYOUT_FRAGMENTCROPPHOTO = 16;

  private static final int LAYOUT_FRAGMENTFAVORITE = 17;

  private static final int LAYOUT_FRAGMENTFLOATING = 18;

  private static final int LAYOUT_FRAGMENTHISTORY = 19;

  private static final int LAYOUT_FRAGMENTMAIN = 20;

  private static final int LAYOUT_FRAGMENTMANAGER = 21;

  private static final int LAYOUT_FRAGMENTPHRASEBOOKCATEGORY = 22;

  private static final int LAYOUT_FRAGMENTPHRASEBOOKDETAIL = 23;

  private static final int LAYOUT_FRAGMENTPREVIEWCAMERA = 24;

  private static final int LAYOUT_FRAGMENTQUICKTRANSLATE = 25;

  private static final int LAYOUT_FRAGMENTSCANIAMGE = 26;

  private static final int LAYOUT_FRAGMENTSETTINGS = 27;

  private static final int LAYOUT_FRAGMENTTRANSLATE = 28;

  private static final int LAYOUT_FRAGMENTTRANSLATORHOME = 29;

  private static final int LAYOUT_ITEMCONVERSATIONSOURCE = 30;

  private static final int LAYOUT_ITEMCONVERSATIONTARGET = 31;

  private static final int LAYOUT_ITEMHISTORY = 32;

  private static final int LAYOUT_ITEMLANGUAGETRANSLATE = 33;

  private static final int LAYOUT_ITEMMENU = 34;

  private static final int LAYOUT_LAYOUTPOLICYEMPTY = 35;

  private static final int LAYOUT_MENUITEMOPTION = 36;

  private static final int LAYOUT_VIEWLOADINGADS = 37;

  private static final int LAYOUT_VIEWLOADINGBILLING = 38;

  private static final int LAYOUT_VIEWNATIVECP = 39;

  private static final int LAYOUT_VIEWOFFLINETRANSLATION = 40;

  private static final int LAYOUT_VIEWSELECTLANGUAGE = 41;

  /**
   * This is the highest constant, and it matches the capacity of 42 given to both lookup tables.
   * Adding a layout means a new constant, a put in each static block, a new switch case and a new
   * tag entry. If the capacities are not raised to match, the tables still work, because they only
   * grow.
   */
  private static final int LAYOUT_VIEWSMALLNATIVECP = 42;

  /**
   * Maps each R.layout resource id to its local constant. It is keyed by resource id because that
   * is what callers pass to getDataBinder, and the switch there needs small, fixed case values
   * instead of resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Runs once, when the class is first initialised, so the table is full before any method can
    // read it. The order of these puts does not matter, since SparseIntArray keeps its keys
    // sorted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy, LAYOUT_ACTIVITYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_delete_history, LAYOUT_DIALOGCONFIRMDELETEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_download_model, LAYOUT_DIALOGCONFIRMDOWNLOADMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_copy, LAYOUT_DIALOGCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_denied_permission, LAYOUT_DIALOGDENIEDPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_model, LAYOUT_DIALOGDOWNLOADMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error_billing, LAYOUT_DIALOGERRORBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_internet, LAYOUT_DIALOGNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_notification, LAYOUT_DIALOGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_purchase, LAYOUT_DIALOGPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_language, LAYOUT_DIALOGSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_language_phrasebook, LAYOUT_DIALOGSELECTLANGUAGEPHRASEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crop_photo, LAYOUT_FRAGMENTCROPPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_floating, LAYOUT_FRAGMENTFLOATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manager, LAYOUT_FRAGMENTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phrase_book_category, LAYOUT_FRAGMENTPHRASEBOOKCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phrasebook_detail, LAYOUT_FRAGMENTPHRASEBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_camera, LAYOUT_FRAGMENTPREVIEWCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quick_translate, LAYOUT_FRAGMENTQUICKTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_iamge, LAYOUT_FRAGMENTSCANIAMGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_translate, LAYOUT_FRAGMENTTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_translator_home, LAYOUT_FRAGMENTTRANSLATORHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_source, LAYOUT_ITEMCONVERSATIONSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_target, LAYOUT_ITEMCONVERSATIONTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_translate, LAYOUT_ITEMLANGUAGETRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_policy_empty, LAYOUT_LAYOUTPOLICYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item_option, LAYOUT_MENUITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading_ads, LAYOUT_VIEWLOADINGADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading_billing, LAYOUT_VIEWLOADINGBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_native_cp, LAYOUT_VIEWNATIVECP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_offline_translation, LAYOUT_VIEWOFFLINETRANSLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_language, LAYOUT_VIEWSELECTLANGUAGE);
    // The last of the 42 puts. Each R.layout value in this block also appears exactly once in
    // InnerLayoutIdLookup, so the two tables describe the same set of layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_small_native_cp, LAYOUT_VIEWSMALLNATIVECP);
  }

  /**
   * Returns a fresh list on each call, holding one new instance of each of seven other mappers. A
   * caller that merges mappers can consult them for layout ids and tags that this class answers
   * with null or 0. The list is not cached, so each call creates new mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 matches the seven adds below, so the list never grows while it is
    // being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The first dependency comes from the androidx data binding base adapters package. The other
    // six come from this program's other modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.periodcalendar.periodtracker.scan_image.DataBinderMapperImpl());
    result.add(new com.example.crossexchange.DataBinderMapperImpl());
    result.add(new com.obroria.billing.library.DataBinderMapperImpl());
    result.add(new com.obroria.designsystem.DataBinderMapperImpl());
    result.add(new com.ralveza.intro.DataBinderMapperImpl());
    result.add(new ralveza.training.localize.helper.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding object for a single root view. It looks up the local constant for layoutId,
   * checks that the view's tag names that layout's "_0" variant, and then constructs the matching
   * *BindingImpl with the given component and view. An unknown layout returns null. A known layout
   * with a null tag throws RuntimeException, and one with a wrong tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_history gives 32 (LAYOUT_ITEMHISTORY). A resource id from another
    // module is absent from the table, so the lookup gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are this module's layouts. The 0 from a missed lookup skips the whole
    // block and reaches the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so foreign layouts with no tag
      // fall through to null instead of throwing here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name with prefix "layout/" and suffix "_0".
      // The comparison calls equals on the string literal, so a tag that is not a String never
      // matches, and it ends in the IllegalArgumentException with the tag's toString in the
      // message.
      switch(localizedLayoutId) {
        // Trace: R.layout.activity_main gives 1. A tag of "layout/activity_main_0" yields a new
        // ActivityMainBindingImpl, while a tag such as "layout/activity_main_1" reaches the throw
        // below.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // Throwing instead of returning null keeps a known layout with a mismatched root view
          // from being handed to the next mapper, where it would be bound against the wrong class.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOLICY: {
          if ("layout/activity_policy_0".equals(tag)) {
            return new ActivityPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMDELETEHISTORY: {
          if ("layout/dialog_confirm_delete_history_0".equals(tag)) {
            return new DialogConfirmDeleteHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_delete_history is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMDOWNLOADMODEL: {
          if ("layout/dialog_confirm_download_model_0".equals(tag)) {
            return new DialogConfirmDownloadModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_download_model is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOPY: {
          if ("layout/dialog_copy_0".equals(tag)) {
            return new DialogCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_copy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDENIEDPERMISSION: {
          if ("layout/dialog_denied_permission_0".equals(tag)) {
            return new DialogDeniedPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_denied_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOADMODEL: {
          if ("layout/dialog_download_model_0".equals(tag)) {
            return new DialogDownloadModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_model is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGERRORBILLING: {
          if ("layout/dialog_error_billing_0".equals(tag)) {
            return new DialogErrorBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_error_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOINTERNET: {
          if ("layout/dialog_no_internet_0".equals(tag)) {
            return new DialogNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTIFICATION: {
          if ("layout/dialog_notification_0".equals(tag)) {
            return new DialogNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPURCHASE: {
          if ("layout/dialog_purchase_0".equals(tag)) {
            return new DialogPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTLANGUAGE: {
          if ("layout/dialog_select_language_0".equals(tag)) {
            return new DialogSelectLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_language is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTLANGUAGEPHRASEBOOK: {
          if ("layout/dialog_select_language_phrasebook_0".equals(tag)) {
            return new DialogSelectLanguagePhrasebookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_language_phrasebook is invalid. Received: " + tag);
        }
        // The cases follow the same order and numbering as the constants, so case values rise from
        // 1 to 42 down this switch. When adding a layout, keep its case, constant and both table
        // entries in step.
        case  LAYOUT_FRAGMENTCONVERSATION: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            return new FragmentConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCROPPHOTO: {
          if ("layout/fragment_crop_photo_0".equals(tag)) {
            return new FragmentCropPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_crop_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITE: {
          if ("layout/fragment_favorite_0".equals(tag)) {
            return new FragmentFavoriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLOATING: {
          if ("layout/fragment_floating_0".equals(tag)) {
            return new FragmentFloatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_floating is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGER: {
          if ("layout/fragment_manager_0".equals(tag)) {
            return new FragmentManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHRASEBOOKCATEGORY: {
          if ("layout/fragment_phrase_book_category_0".equals(tag)) {
            return new FragmentPhraseBookCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phrase_book_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHRASEBOOKDETAIL: {
          if ("layout/fragment_phrasebook_detail_0".equals(tag)) {
            return new FragmentPhrasebookDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phrasebook_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWCAMERA: {
          if ("layout/fragment_preview_camera_0".equals(tag)) {
            return new FragmentPreviewCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUICKTRANSLATE: {
          if ("layout/fragment_quick_translate_0".equals(tag)) {
            return new FragmentQuickTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quick_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANIAMGE: {
          if ("layout/fragment_scan_iamge_0".equals(tag)) {
            return new FragmentScanIamgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_iamge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSLATE: {
          if ("layout/fragment_translate_0".equals(tag)) {
            return new FragmentTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSLATORHOME: {
          if ("layout/fragment_translator_home_0".equals(tag)) {
            return new FragmentTranslatorHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_translator_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATIONSOURCE: {
          if ("layout/item_conversation_source_0".equals(tag)) {
            return new ItemConversationSourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_source is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATIONTARGET: {
          if ("layout/item_conversation_target_0".equals(tag)) {
            return new ItemConversationTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_target is invalid. Received: " + tag);
        }
        // Example of the full path: layoutId R.layout.item_history gives 32, the tag
        // "layout/item_history_0" passes the check, and an ItemHistoryBindingImpl is built on that
        // view.
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGETRANSLATE: {
          if ("layout/item_language_translate_0".equals(tag)) {
            return new ItemLanguageTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOLICYEMPTY: {
          if ("layout/layout_policy_empty_0".equals(tag)) {
            return new LayoutPolicyEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_policy_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUITEMOPTION: {
          if ("layout/menu_item_option_0".equals(tag)) {
            return new MenuItemOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_item_option is invalid. Received: " + tag);
        }
        // The ad and billing loading views follow the same tag rule as screens and dialogs. Their
        // tags must end in "_0" as well, or they throw.
        case  LAYOUT_VIEWLOADINGADS: {
          if ("layout/view_loading_ads_0".equals(tag)) {
            return new ViewLoadingAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOADINGBILLING: {
          if ("layout/view_loading_billing_0".equals(tag)) {
            return new ViewLoadingBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNATIVECP: {
          if ("layout/view_native_cp_0".equals(tag)) {
            return new ViewNativeCpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_native_cp is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOFFLINETRANSLATION: {
          if ("layout/view_offline_translation_0".equals(tag)) {
            return new ViewOfflineTranslationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_offline_translation is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSELECTLANGUAGE: {
          if ("layout/view_select_language_0".equals(tag)) {
            return new ViewSelectLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_select_language is invalid. Received: " + tag);
        }
        // The last case, for constant 42. Every positive value the lookup can return has a case
        // here, so once past the tag check the switch always returns or throws.
        case  LAYOUT_VIEWSMALLNATIVECP: {
          if ("layout/view_small_native_cp_0".equals(tag)) {
            return new ViewSmallNativeCpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_small_native_cp is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, which means the layout is not one of this module's 42.
    // Every known layout returns or throws inside the switch.
    return null;
  }

  /**
   * Turns a root view's tag string back into its R.layout resource id, the reverse of the tag
   * check in getDataBinder. It answers 0 for a null tag and for any string not in
   * InnerLayoutIdLookup, so 0 means "not from this module".
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the lookup so that a null tag always gives 0.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/dialog_copy_0" gives R.layout.dialog_copy, while "layout/dialog_copy_1"
    // or "dialog_copy" is absent and gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come first. Returning tmpVal directly as an int would unbox a null
    // Integer and throw NullPointerException for every unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose root is spread over several views. Empty or null input returns null
   * at once. For a known layout it only checks that the first view carries a tag, throwing if it
   * does not. No layout in this module is turned into a binding here, so every path that does not
   * throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard is needed before views[0] below. Without it an empty array would throw
    // ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Tags on the other views in the array are never read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known ones whose first view is tagged. In both cases no
    // binding is built.
    return null;
  }

  /**
   * Turns a numeric binding variable id into its name through InnerBrLookup. Only ids 0 and 1 are
   * present, so any other id returns SparseArray's default of null, which a caller must handle.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // For example, 1 gives "viewmodel", 0 gives "_all", and 2 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the id-to-name table for binding variables, filled once at class initialisation. It is
   * public and static, so other code can read sKeys directly; it is also mutable, and a put from
   * outside would change what convertBrIdToString returns.
   */
  public static final class InnerBrLookup {
    /**
     * The initial capacity of 2 matches the two entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is stored under the name "_all".
      sKeys.put(0, "_all");
      // Id 1 is the only other entry. A binding variable added to layouts in this module would
      // need its own id and name here for convertBrIdToString to report it.
      sKeys.put(1, "viewmodel");
    }
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId. Its keys are the same 42
   * "layout/..._0" strings that getDataBinder compares against, so a tag accepted there also
   * resolves here. It is kept in a nested class, so it is initialised only when this class is
   * first touched, which in this class is the first getLayoutId call.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * With a capacity of 42, HashMap rounds its table up to 64 buckets. Under the default load
     * factor of 0.75 it resizes only past 48 entries, so the 42 puts below never trigger a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each key joins "layout/", the layout name and "_0", exactly as the matching case in
      // getDataBinder expects. A typo in either place would make a valid layout resolve in one
      // direction but not the other.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_policy_0", R.layout.activity_policy);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_confirm_delete_history_0", R.layout.dialog_confirm_delete_history);
      sKeys.put("layout/dialog_confirm_download_model_0", R.layout.dialog_confirm_download_model);
      sKeys.put("layout/dialog_copy_0", R.layout.dialog_copy);
      sKeys.put("layout/dialog_denied_permission_0", R.layout.dialog_denied_permission);
      sKeys.put("layout/dialog_download_model_0", R.layout.dialog_download_model);
      sKeys.put("layout/dialog_error_billing_0", R.layout.dialog_error_billing);
      sKeys.put("layout/dialog_no_internet_0", R.layout.dialog_no_internet);
      sKeys.put("layout/dialog_notification_0", R.layout.dialog_notification);
      sKeys.put("layout/dialog_purchase_0", R.layout.dialog_purchase);
      sKeys.put("layout/dialog_select_language_0", R.layout.dialog_select_language);
      sKeys.put("layout/dialog_select_language_phrasebook_0", R.layout.dialog_select_language_phrasebook);
      sKeys.put("layout/fragment_conversation_0", R.layout.fragment_conversation);
      sKeys.put("layout/fragment_crop_photo_0", R.layout.fragment_crop_photo);
      sKeys.put("layout/fragment_favorite_0", R.layout.fragment_favorite);
      sKeys.put("layout/fragment_floating_0", R.layout.fragment_floating);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_manager_0", R.layout.fragment_manager);
      sKeys.put("layout/fragment_phrase_book_category_0", R.layout.fragment_phrase_book_category);
      sKeys.put("layout/fragment_phrasebook_detail_0", R.layout.fragment_phrasebook_detail);
      sKeys.put("layout/fragment_preview_camera_0", R.layout.fragment_preview_camera);
      sKeys.put("layout/fragment_quick_translate_0", R.layout.fragment_quick_translate);
      sKeys.put("layout/fragment_scan_iamge_0", R.layout.fragment_scan_iamge);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_translate_0", R.layout.fragment_translate);
      sKeys.put("layout/fragment_translator_home_0", R.layout.fragment_translator_home);
      sKeys.put("layout/item_conversation_source_0", R.layout.item_conversation_source);
      sKeys.put("layout/item_conversation_target_0", R.layout.item_conversation_target);
      sKeys.put("layout/item_history_0", R.layout.item_history);
      sKeys.put("layout/item_language_translate_0", R.layout.item_language_translate);
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/layout_policy_empty_0", R.layout.layout_policy_empty);
      sKeys.put("layout/menu_item_option_0", R.layout.menu_item_option);
      sKeys.put("layout/view_loading_ads_0", R.layout.view_loading_ads);
      sKeys.put("layout/view_loading_billing_0", R.layout.view_loading_billing);
      sKeys.put("layout/view_native_cp_0", R.layout.view_native_cp);
      sKeys.put("layout/view_offline_translation_0", R.layout.view_offline_translation);
      sKeys.put("layout/view_select_language_0", R.layout.view_select_language);
      // The last of the 42 entries. Together with INTERNAL_LAYOUT_ID_LOOKUP it gives a round trip
      // from tag to resource id to local constant 42, and back to the same tag check in
      // getDataBinder.
      sKeys.put("layout/view_small_native_cp_0", R.layout.view_small_native_cp);
    }
  }
}
