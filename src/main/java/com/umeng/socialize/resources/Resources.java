/*
 * Holds integer identifiers for styles, strings, layouts, views and drawables as named static
 * constants, split into one nested holder class per kind. Callers read them as plain fields such
 * as Resources.Layout.umeng_socialize_share, and no instance of any of these classes can be made.
 */
package com.umeng.socialize.resources;

public final class Resources {

	/**
	 * The private constructor stops callers from creating an instance, since the class only serves
	 * as a namespace.
	 */
	private Resources() {
	}

	/**
	 * Style constants; like every group here, this one is final and has a private constructor, so
	 * it can be neither subclassed nor instantiated.
	 */
	public static final class Style {

		/**
		 * These are compile-time constants, so javac copies each value into every class that reads
		 * it. A changed number only reaches those classes after they are recompiled too.
		 */
		public static final int umeng_socialize_popup_dialog = 0x7f0c0192;

		public static final int Theme_UMDefault = 0x7f0c0132;

		private Style() {
		}
	}

	public static final class Strings {

		public static final int app_name = 0x7f0b0020;

		public static final int umeng_socialize_sharetodouban = 0x7f0b003b;

		public static final int umeng_socialize_sharetolinkin = 0x7f0b003c;

		public static final int umeng_socialize_sharetorenren = 0x7f0b003d;

		public static final int umeng_socialize_sharetosina = 0x7f0b003e;

		public static final int umeng_socialize_sharetotencent = 0x7f0b003f;

		public static final int umeng_socialize_sharetotwitter = 0x7f0b0040;

		private Strings() {
		}
	}

	public static final class Layout {

		public static final int socialize_share_menu_item = 0x7f0a0048;

		public static final int umeng_socialize_oauth_dialog = 0x7f0a004c;

		public static final int umeng_socialize_share = 0x7f0a004d;

		private Layout() {
		}
	}

	/**
	 * View identifiers. No two constants in the whole class share a value, because each group's
	 * values begin with a different leading byte, so an id from one group never equals one from
	 * another.
	 */
	public static final class Id {

		public static final int progress_bar_parent = 0x7f0800ce;

		public static final int root = 0x7f0800df;

		public static final int socialize_image_view = 0x7f0800ff;

		public static final int socialize_text_view = 0x7f080100;

		public static final int umeng_back = 0x7f080129;

		public static final int umeng_del = 0x7f08012a;

		public static final int umeng_image_edge = 0x7f08012b;

		public static final int umeng_share_btn = 0x7f08012c;

		public static final int umeng_share_icon = 0x7f08012d;

		public static final int umeng_socialize_follow = 0x7f08012e;

		public static final int umeng_socialize_follow_check = 0x7f08012f;

		public static final int umeng_socialize_share_bottom_area = 0x7f080130;

		public static final int umeng_socialize_share_edittext = 0x7f080131;

		public static final int umeng_socialize_share_titlebar = 0x7f080132;

		public static final int umeng_socialize_share_word_num = 0x7f080133;

		public static final int umeng_socialize_titlebar = 0x7f080134;

		public static final int umeng_title = 0x7f080135;

		public static final int umeng_web_title = 0x7f080136;

		public static final int webView = 0x7f08013f;

		private Id() {
		}
	}

	/**
	 * Image identifiers, the last group; the values run in sequence from 0x7f0700a2 to 0x7f0700af
	 * without gaps.
	 */
	public static final class Drawable {

		public static final int umeng_socialize_back_icon = 0x7f0700a2;

		public static final int umeng_socialize_btn_bg = 0x7f0700a3;

		public static final int umeng_socialize_copy = 0x7f0700a4;

		public static final int umeng_socialize_copyurl = 0x7f0700a5;

		public static final int umeng_socialize_delete = 0x7f0700a6;

		public static final int umeng_socialize_edit_bg = 0x7f0700a7;

		public static final int umeng_socialize_fav = 0x7f0700a8;

		public static final int umeng_socialize_menu_default = 0x7f0700a9;

		public static final int umeng_socialize_more = 0x7f0700aa;

		public static final int umeng_socialize_share_music = 0x7f0700ab;

		public static final int umeng_socialize_share_video = 0x7f0700ac;

		public static final int umeng_socialize_share_web = 0x7f0700ad;

		public static final int umeng_socialize_wechat = 0x7f0700ae;

		public static final int umeng_socialize_wxcircle = 0x7f0700af;

		private Drawable() {
		}
	}
}
