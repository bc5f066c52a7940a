/*
 * Re-exports generated Android resource identifiers from the app's R class as constants, grouped
 * by resource kind into nested holders for styles, strings, layouts, view ids and drawables. Each
 * field copies exactly one R entry under the same name, so other code can refer to these ids
 * through this fixed package instead of the generated one. The holders keep no state, and every
 * constructor is private, so none of the classes can be instantiated.
 */
package app.res;

import com.oem.a_mslugx_32869_game.R;

/**
 * Outer holder only; the values live in the nested classes, and the private constructor below
 * keeps this class from being created.
 */
public final class AppResourceIds {
    private AppResourceIds() {
    }

    /**
     * Style resources from R.style: one theme and one popup dialog style.
     */
    public static final class ThemeAndPopupIds {
        public static final int Theme_UMDefault = R.style.Theme_UMDefault;
        public static final int umeng_socialize_popup_dialog = R.style.umeng_socialize_popup_dialog;

        private ThemeAndPopupIds() {
        }
    }

    /**
     * String resources from R.string: the app name and the labels for each share target.
     */
    public static final class StringIds {
        public static final int app_name = R.string.app_name;
        public static final int umeng_socialize_sharetodouban = R.string.umeng_socialize_sharetodouban;
        public static final int umeng_socialize_sharetolinkin = R.string.umeng_socialize_sharetolinkin;
        public static final int umeng_socialize_sharetorenren = R.string.umeng_socialize_sharetorenren;
        public static final int umeng_socialize_sharetosina = R.string.umeng_socialize_sharetosina;
        public static final int umeng_socialize_sharetotencent = R.string.umeng_socialize_sharetotencent;
        public static final int umeng_socialize_sharetotwitter = R.string.umeng_socialize_sharetotwitter;

        private StringIds() {
        }
    }

    /**
     * Layout resources from R.layout: a share menu item, an OAuth dialog and the share screen.
     */
    public static final class LayoutIds {
        public static final int socialize_share_menu_item = R.layout.socialize_share_menu_item;
        public static final int umeng_socialize_oauth_dialog = R.layout.umeng_socialize_oauth_dialog;
        public static final int umeng_socialize_share = R.layout.umeng_socialize_share;

        private LayoutIds() {
        }
    }

    /**
     * Widget ids from R.id, such as the title bars, the share edit text, the word counter, the
     * follow checkbox and the web view.
     */
    public static final class ViewIds {
        public static final int progress_bar_parent = R.id.progress_bar_parent;
        public static final int root = R.id.root;
        public static final int socialize_image_view = R.id.socialize_image_view;
        public static final int socialize_text_view = R.id.socialize_text_view;
        public static final int umeng_back = R.id.umeng_back;
        public static final int umeng_del = R.id.umeng_del;
        public static final int umeng_image_edge = R.id.umeng_image_edge;
        public static final int umeng_share_btn = R.id.umeng_share_btn;
        public static final int umeng_share_icon = R.id.umeng_share_icon;
        public static final int umeng_socialize_follow = R.id.umeng_socialize_follow;
        public static final int umeng_socialize_follow_check = R.id.umeng_socialize_follow_check;
        public static final int umeng_socialize_share_bottom_area = R.id.umeng_socialize_share_bottom_area;
        public static final int umeng_socialize_share_edittext = R.id.umeng_socialize_share_edittext;
        public static final int umeng_socialize_share_titlebar = R.id.umeng_socialize_share_titlebar;
        public static final int umeng_socialize_share_word_num = R.id.umeng_socialize_share_word_num;
        public static final int umeng_socialize_titlebar = R.id.umeng_socialize_titlebar;
        public static final int umeng_title = R.id.umeng_title;
        public static final int umeng_web_title = R.id.umeng_web_title;
        public static final int webView = R.id.webView;

        private ViewIds() {
        }
    }

    /**
     * Drawable resources from R.drawable: share screen icons and backgrounds.
     */
    public static final class DrawableIds {
        public static final int umeng_socialize_back_icon = R.drawable.umeng_socialize_back_icon;
        public static final int umeng_socialize_btn_bg = R.drawable.umeng_socialize_btn_bg;
        public static final int umeng_socialize_copy = R.drawable.umeng_socialize_copy;
        public static final int umeng_socialize_copyurl = R.drawable.umeng_socialize_copyurl;
        public static final int umeng_socialize_delete = R.drawable.umeng_socialize_delete;
        public static final int umeng_socialize_edit_bg = R.drawable.umeng_socialize_edit_bg;
        public static final int umeng_socialize_menu_default = R.drawable.umeng_socialize_menu_default;
        public static final int umeng_socialize_more = R.drawable.umeng_socialize_more;
        public static final int umeng_socialize_share_music = R.drawable.umeng_socialize_share_music;
        public static final int umeng_socialize_share_video = R.drawable.umeng_socialize_share_video;
        public static final int umeng_socialize_share_web = R.drawable.umeng_socialize_share_web;

        private DrawableIds() {
        }
    }
}
