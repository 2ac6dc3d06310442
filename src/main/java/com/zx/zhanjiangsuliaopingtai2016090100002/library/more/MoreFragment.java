/*
 * Builds the "more" screen: a layout of fixed tool entries (scan, shake, nearby, search, update
 * check, FAQ, contact, agent) plus a block of text slots that are filled in order, one per module
 * the app's module configuration turns on. The fixed entries share one click listener that
 * compares the clicked view and starts the matching screen. Each filled slot gets its own listener
 * from addNavItem, which opens the module either directly as an activity or hosted inside
 * HomeIntentActivity. Scan and shake results return through onActivityResult. The update check
 * hands this fragment to an UpdateChecker as its listener, so onDialogAction and showMessage act
 * on that checker's results, and only while the fragment is resumed.
 */
package com.zx.zhanjiangsuliaopingtai2016090100002.library.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.CaptureActivity;
import com.zx.zhanjiangsuliaopingtai2016090100002.R;
import com.zx.zhanjiangsuliaopingtai2016090100002.application.AppConfigHolder;
import com.zx.zhanjiangsuliaopingtai2016090100002.base.common.HomeIntentActivity;
import com.zx.zhanjiangsuliaopingtai2016090100002.base.common.ProgressWebViewActivity;
import com.zx.zhanjiangsuliaopingtai2016090100002.base.core.MyFragment;
import com.zx.zhanjiangsuliaopingtai2016090100002.base.support.update.UpdateDialogs;
import com.zx.zhanjiangsuliaopingtai2016090100002.entity.VersionInfo;

import unnamed.ActivityTransition;
import unnamed.AppUtils;
import unnamed.DialogListener;
import unnamed.LogUtils;
import unnamed.ShareHelper;
import unnamed.ToastUtils;
import unnamed.UpdateChecker;

/**
 * Extends MyFragment to supply the title and the header back and share buttons, and implements
 * DialogListener so the fragment itself can be passed to UpdateChecker as the receiver of its
 * callbacks.
 */
public class MoreFragment extends MyFragment implements DialogListener {

	/**
	 * Shows the version label built in onCreateView.
	 */
	private TextView versionText;

	private TextView checkUpdateView;
	/**
	 * contactUsView, agentView and faqView also become nav slots 0 to 2, so a module added by
	 * addNavItem can take over their text and click behaviour.
	 */
	private TextView contactUsView;
	private RelativeLayout shakeLayout;
	private RelativeLayout nearbyLayout;
	private RelativeLayout scanLayout;
	private RelativeLayout searchLayout;
	private TextView agentView;
	private TextView faqView;
	/**
	 * navItem5 to navItem50 are bound to textView_5 to textView_50 only so they can be copied into
	 * navItems; nothing else reads them.
	 */
	private TextView navItem5;
	private TextView navItem6;
	private TextView navItem7;
	private TextView navItem8;
	private TextView navItem9;
	private TextView navItem10;
	private TextView navItem11;
	private TextView navItem12;
	private TextView navItem13;
	private TextView navItem14;
	private TextView navItem15;
	private TextView navItem16;
	private TextView navItem17;
	private TextView navItem18;
	private TextView navItem19;
	private TextView navItem20;
	private TextView navItem21;
	private TextView navItem22;
	private TextView navItem23;
	private TextView navItem24;
	private TextView navItem25;
	private TextView navItem26;
	private TextView navItem27;
	private TextView navItem28;
	private TextView navItem29;
	private TextView navItem30;
	private TextView navItem31;
	private TextView navItem32;
	private TextView navItem33;
	private TextView navItem34;
	private TextView navItem35;
	private TextView navItem36;
	private TextView navItem37;
	private TextView navItem38;
	private TextView navItem39;
	private TextView navItem40;
	private TextView navItem41;
	private TextView navItem42;
	private TextView navItem43;
	private TextView navItem44;
	private TextView navItem45;
	private TextView navItem46;
	private TextView navItem47;
	private TextView navItem48;
	private TextView navItem49;
	private TextView navItem50;
	/**
	 * The 49 slots are contactUsView, agentView and faqView followed by the 46 views textView_5 to
	 * textView_50, in that order; addNavItem fills them front to back.
	 */
	private TextView[] navItems = new TextView[49];
	/**
	 * Index of the last filled slot, with -1 meaning none; addNavItem increments before use, so
	 * its first call writes slot 0.
	 */
	private int navIndex = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Reset on every view creation so a recreated view starts filling again from slot 0
		// instead of continuing past the slots used last time.
		navIndex = -1;
		// attachToRoot is false because the fragment returns the view and the fragment manager
		// adds it to the container.
		View root = inflater.inflate(R.layout.more_fragment, container, false);
		scanLayout = (RelativeLayout) root
				.findViewById(R.id.more_scan_relativelayout);
		shakeLayout = (RelativeLayout) root
				.findViewById(R.id.more_shake_relativelayout);
		nearbyLayout = (RelativeLayout) root
				.findViewById(R.id.more_nearby_relativelayout);
		searchLayout = (RelativeLayout) root
				.findViewById(R.id.more_search_relativelayout);
		checkUpdateView = (TextView) root.findViewById(R.id.textView_1);
		contactUsView = (TextView) root.findViewById(R.id.textView_2);
		agentView = (TextView) root.findViewById(R.id.textView_3);
		faqView = (TextView) root.findViewById(R.id.textView_4);
		versionText = (TextView) root.findViewById(R.id.more_version);
		navItem5 = (TextView) root.findViewById(R.id.textView_5);
		navItem6 = (TextView) root.findViewById(R.id.textView_6);
		navItem7 = (TextView) root.findViewById(R.id.textView_7);
		navItem8 = (TextView) root.findViewById(R.id.textView_8);
		navItem9 = (TextView) root.findViewById(R.id.textView_9);
		navItem10 = (TextView) root.findViewById(R.id.textView_10);
		navItem11 = (TextView) root.findViewById(R.id.textView_11);
		navItem12 = (TextView) root.findViewById(R.id.textView_12);
		navItem13 = (TextView) root.findViewById(R.id.textView_13);
		navItem14 = (TextView) root.findViewById(R.id.textView_14);
		navItem15 = (TextView) root.findViewById(R.id.textView_15);
		navItem16 = (TextView) root.findViewById(R.id.textView_16);
		navItem17 = (TextView) root.findViewById(R.id.textView_17);
		navItem18 = (TextView) root.findViewById(R.id.textView_18);
		navItem19 = (TextView) root.findViewById(R.id.textView_19);
		navItem20 = (TextView) root.findViewById(R.id.textView_20);
		navItem21 = (TextView) root.findViewById(R.id.textView_21);
		navItem22 = (TextView) root.findViewById(R.id.textView_22);
		navItem23 = (TextView) root.findViewById(R.id.textView_23);
		navItem24 = (TextView) root.findViewById(R.id.textView_24);
		navItem25 = (TextView) root.findViewById(R.id.textView_25);
		navItem26 = (TextView) root.findViewById(R.id.textView_26);
		navItem27 = (TextView) root.findViewById(R.id.textView_27);
		navItem28 = (TextView) root.findViewById(R.id.textView_28);
		navItem29 = (TextView) root.findViewById(R.id.textView_29);
		navItem30 = (TextView) root.findViewById(R.id.textView_30);
		navItem31 = (TextView) root.findViewById(R.id.textView_31);
		navItem32 = (TextView) root.findViewById(R.id.textView_32);
		navItem33 = (TextView) root.findViewById(R.id.textView_33);
		navItem34 = (TextView) root.findViewById(R.id.textView_34);
		navItem35 = (TextView) root.findViewById(R.id.textView_35);
		navItem36 = (TextView) root.findViewById(R.id.textView_36);
		navItem37 = (TextView) root.findViewById(R.id.textView_37);
		navItem38 = (TextView) root.findViewById(R.id.textView_38);
		navItem39 = (TextView) root.findViewById(R.id.textView_39);
		navItem40 = (TextView) root.findViewById(R.id.textView_40);
		navItem41 = (TextView) root.findViewById(R.id.textView_41);
		navItem42 = (TextView) root.findViewById(R.id.textView_42);
		navItem43 = (TextView) root.findViewById(R.id.textView_43);
		navItem44 = (TextView) root.findViewById(R.id.textView_44);
		navItem45 = (TextView) root.findViewById(R.id.textView_45);
		navItem46 = (TextView) root.findViewById(R.id.textView_46);
		navItem47 = (TextView) root.findViewById(R.id.textView_47);
		navItem48 = (TextView) root.findViewById(R.id.textView_48);
		navItem49 = (TextView) root.findViewById(R.id.textView_49);
		navItem50 = (TextView) root.findViewById(R.id.textView_50);
		// The label is a fixed prefix followed by the string returned from the call on the version
		// line.
		versionText.setText("当前版本：" + com.beanu.arad.a.a.a_3.c());

		// Every fixed entry shares itemClickListener, which tells them apart by comparing the
		// clicked view against these fields.
		scanLayout.setOnClickListener(itemClickListener);
		shakeLayout.setOnClickListener(itemClickListener);
		nearbyLayout.setOnClickListener(itemClickListener);
		searchLayout.setOnClickListener(itemClickListener);
		checkUpdateView.setOnClickListener(itemClickListener);
		agentView.setOnClickListener(itemClickListener);
		faqView.setOnClickListener(itemClickListener);
		contactUsView.setOnClickListener(itemClickListener);
		// Slot order here sets which view each module lands in; for example, the first enabled
		// module always replaces the text, listener and icon of contactUsView, whichever module it
		// is.
		navItems[0] = contactUsView;
		navItems[1] = agentView;
		navItems[2] = faqView;
		navItems[3] = navItem5;
		navItems[4] = navItem6;
		navItems[5] = navItem7;
		navItems[6] = navItem8;
		navItems[7] = navItem9;
		navItems[8] = navItem10;
		navItems[9] = navItem11;
		navItems[10] = navItem12;
		navItems[11] = navItem13;
		navItems[12] = navItem14;
		navItems[13] = navItem15;
		navItems[14] = navItem16;
		navItems[15] = navItem17;
		navItems[16] = navItem18;
		navItems[17] = navItem19;
		navItems[18] = navItem20;
		navItems[19] = navItem21;
		navItems[20] = navItem22;
		navItems[21] = navItem23;
		navItems[22] = navItem24;
		navItems[23] = navItem25;
		navItems[24] = navItem26;
		navItems[25] = navItem27;
		navItems[26] = navItem28;
		navItems[27] = navItem29;
		navItems[28] = navItem30;
		navItems[29] = navItem31;
		navItems[30] = navItem32;
		navItems[31] = navItem33;
		navItems[32] = navItem34;
		navItems[33] = navItem35;
		navItems[34] = navItem36;
		navItems[35] = navItem37;
		navItems[36] = navItem38;
		navItems[37] = navItem39;
		navItems[38] = navItem40;
		navItems[39] = navItem41;
		navItems[40] = navItem42;
		navItems[41] = navItem43;
		navItems[42] = navItem44;
		navItems[43] = navItem45;
		navItems[44] = navItem46;
		navItems[45] = navItem47;
		navItems[46] = navItem48;
		navItems[47] = navItem49;
		navItems[48] = navItem50;

		// These checks run in a fixed order, and each enabled flag consumes the next slot. For
		// example, with contact off and agent join and help on, agent join takes slot 0
		// (contactUsView) and help takes slot 1 (agentView). Slots left after the last enabled
		// module keep their layout state and any listener set above.
		if (AppConfigHolder.getInstance().moduleConfig.isModule_contact_us()) {
			addNavItem(getString(R.string.nav_indexAA), MoreContactUsActivity.class, R.drawable.more_icon_aa);
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_agent_join()) {
			addNavItem(getString(R.string.nav_indexP), MoreAgentActivity.class, R.drawable.more_icon_p);
		}
		if (AppConfigHolder.getInstance().moduleConfig.isModule_help()) {
			// Help is passed as a class that addNavItem tests at click time, so it is either
			// started directly or hosted by HomeIntentActivity depending on whether it is an
			// Activity.
			addNavItem(getString(R.string.nav_indexO), MoreHelpFragment.class, R.drawable.more_icon_o);
		}
		if (AppConfigHolder.getInstance().moduleConfig.isModule_shop()) {
			// The class is looked up by name, and that lookup runs as an argument before
			// addNavItem is entered. If the class is absent, ClassNotFoundException is caught and
			// printed, navIndex does not advance, and the next enabled module takes the same slot
			// with no gap left behind.
			try {
				addNavItem(getString(R.string.nav_indexA), Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.shop.IndexShopFragment"), R.drawable.more_icon_a);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppConfigHolder.getInstance().moduleConfig.isModule_enterprise()) {
			try {
				addNavItem(
						getString(R.string.nav_indexB),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.enterprise.EnterpriseFragment"),
						R.drawable.more_icon_b);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppConfigHolder.getInstance().moduleConfig.isModule_deal()) {
			try {
				addNavItem(getString(R.string.nav_indexC), Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.deal.DealFragment"), R.drawable.more_icon_c);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_user()) {
			try {
				addNavItem(
						getString(R.string.nav_indexD),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.user.IndexUserFragment"),
						R.drawable.more_icon_w);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_news()) {
			try {
				addNavItem(getString(R.string.nav_indexF), Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.news.IndexNewsFragment"), R.drawable.more_icon_f);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		// The shopC, shopD and shopB entries reuse the shop icon more_icon_a, so they differ on
		// screen only by their title strings.
		if (AppConfigHolder.getInstance().moduleConfig.isModule_shopC()) {
			try {
				addNavItem(
						getString(R.string.nav_indexG),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.shopviewpagerstyle.IndexShopCFragment"),
						R.drawable.more_icon_a);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_shopD()) {
			try {
				addNavItem(
						getString(R.string.nav_indexH),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.unnomalliststyle.IndexShopDFragment"),
						R.drawable.more_icon_a);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_enterprise_yellowpage()) {
			try {
				addNavItem(
						getString(R.string.nav_indexI),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.enterprise.EnterpriseCompanyFragment"),
						R.drawable.more_icon_i);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		// The product flag and the deal_supply flag both open DealSupplyFragment under different
		// titles and icons; with both on, two slots lead to the same class.
		if (AppConfigHolder.getInstance().moduleConfig.isModule_product()) {
			try {
				addNavItem(
						getString(R.string.nav_indexJ),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.deal.DealSupplyFragment"),
						R.drawable.more_icon_j);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		// Department and the following model entries load classes from the base.model package
		// instead of library, but they follow the same lookup-and-skip rule.
		if (AppConfigHolder.getInstance().moduleConfig.isModule_department()) {
			try {
				addNavItem(
						getString(R.string.nav_indexQ),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.base.model.department.DepartmentFragment"),
						R.drawable.more_icon_q);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppConfigHolder.getInstance().moduleConfig.isModule_imagecollection()) {
			try {
				addNavItem(
						getString(R.string.nav_indexR),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.base.model.imagecollection.ImageCollectionFragment"),
						R.drawable.more_icon_r);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppConfigHolder.getInstance().moduleConfig.isModule_imgtextcollection()) {
			try {
				addNavItem(
						getString(R.string.nav_indexS),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.base.model.imgtextcollection.ImgTextCollectionFragment"),
						R.drawable.more_icon_s);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppConfigHolder.getInstance().moduleConfig.isModule_deal_supply()) {
			try {
				addNavItem(
						getString(R.string.nav_indexT),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.deal.DealSupplyFragment"),
						R.drawable.more_icon_t);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_deal_buy()) {
			try {
				addNavItem(
						getString(R.string.nav_indexU),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.deal.DealBuyFragment"),
						R.drawable.more_icon_u);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_my_position()) {
			try {
				addNavItem(
						getString(R.string.nav_indexV),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.base.model.myposition.MyPositionFragment"),
						R.drawable.more_icon_v);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_join_us()) {
			try {
				addNavItem(
						getString(R.string.nav_indexW),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.base.model.joinus.JoinUsFragment"),
						R.drawable.more_icon_join_us);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_enterprise_culture()) {
			try {
				addNavItem(
						getString(R.string.nav_indexX),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.base.model.enterpriseculture.EnterpriseCultureFragment"),
						R.drawable.more_icon_x);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_offcial_website()) {
			try {
				addNavItem(
						getString(R.string.nav_indexY),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.base.model.officalwebsite.OfficalWebsiteFragment"),
						R.drawable.more_icon_y);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_onekey_dail()) {
			try {
				addNavItem(
						getString(R.string.nav_indexZ),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.base.model.dail.DailFragment"),
						R.drawable.more_icon_z);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_weather()) {
			try {
				addNavItem(
						getString(R.string.nav_indexAB),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.base.model.weather.WeatherFragment"),
						R.drawable.more_icon_ab);

			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_shopB()) {
			try {
				addNavItem(
						getString(R.string.nav_indexAC),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.shopmodulecstyle.IndexShopBFragment"),
						R.drawable.more_icon_a);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_video()) {
			try {
				addNavItem(
						getString(R.string.nav_indexAD),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.video.VideoFragment"),
						R.drawable.more_icon_ad);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_cart()) {
			try {
				addNavItem(
						getString(R.string.nav_indexAE),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.cart.CartFragment2"),
						R.drawable.more_icon_ae);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_vote()) {
			try {
				addNavItem(
						getString(R.string.nav_indexAG),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.vote.VoteFragment"),
						R.drawable.more_icon_ag);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_bbs()) {
			try {
				addNavItem(
						getString(R.string.nav_indexAH),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.BBSHomeFragment"),
						R.drawable.more_icon_ah);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_category()) {
			try {
				addNavItem(
						getString(R.string.nav_indexAI),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.base.model.classify.ModuleClassifyFragment"),
						R.drawable.more_icon_ai);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_aptitudes()) {
			try {
				addNavItem(
						getString(R.string.nav_indexAJ),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.base.model.AptitudesFragment"),
						R.drawable.more_icon_aj);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		// Each home variant A to N has its own flag, string and icon and takes its own slot;
		// turning on several uses several slots in the order listed.
		if (AppConfigHolder.getInstance().moduleConfig.isModule_homeA()) {
			try {
				addNavItem(
						getString(R.string.nav_indexBA),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.home.HomeAFragment"),
						R.drawable.more_icon_ba);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_homeB()) {
			try {
				addNavItem(
						getString(R.string.nav_indexBB),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.home.HomeBFragment"),
						R.drawable.more_icon_bb);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_homeC()) {
			try {
				addNavItem(
						getString(R.string.nav_indexBC),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.home.HomeCFragment"),
						R.drawable.more_icon_bc);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_homeD()) {
			try {
				addNavItem(
						getString(R.string.nav_indexBD),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.home.HomeDFragment"),
						R.drawable.more_icon_bd);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_homeE()) {
			try {
				addNavItem(
						getString(R.string.nav_indexBE),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.home.HomeEFragment"),
						R.drawable.more_icon_be);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_homeF()) {
			try {
				addNavItem(
						getString(R.string.nav_indexBF),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.home.HomeFFragment"),
						R.drawable.more_icon_bf);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_homeG()) {
			try {
				addNavItem(
						getString(R.string.nav_indexBG),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.home.HomeGFragment"),
						R.drawable.more_icon_bg);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_homeH()) {
			try {
				addNavItem(
						getString(R.string.nav_indexBH),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.home.HomeHFragment"),
						R.drawable.more_icon_bh);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_homeI()) {
			try {
				addNavItem(
						getString(R.string.nav_indexBI),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.home.HomeIFragment"),
						R.drawable.more_icon_bi);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_homeJ()) {
			try {
				addNavItem(
						getString(R.string.nav_indexBJ),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.home.HomeJFragment"),
						R.drawable.more_icon_bj);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_homeK()) {
			try {
				addNavItem(
						getString(R.string.nav_indexBK),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.home.HomeKFragment"),
						R.drawable.more_icon_bk);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_homeL()) {
			try {
				addNavItem(
						getString(R.string.nav_indexBL),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.home.HomeLFragment"),
						R.drawable.more_icon_bl);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_homeM()) {
			try {
				addNavItem(
						getString(R.string.nav_indexBM),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.home.HomeMFragment"),
						R.drawable.more_icon_bm);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_homeN()) {
			try {
				addNavItem(
						getString(R.string.nav_indexBN),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.home.HomeNFragment"),
						R.drawable.more_icon_bn);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		// Group buy, chat, album and logistics come last, so they get the highest slots and are
		// the first to run past the 49 slots if too many flags are on.
		if (AppConfigHolder.getInstance().moduleConfig.isModule_group()) {
			try {
				addNavItem(
						getString(R.string.nav_indexAK),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.library.groupbuy.GroupBuyFragment"),
						R.drawable.more_icon_ak);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_chat()) {
			try {
				addNavItem(
						getString(R.string.nav_indexAL),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.chat.RongChatListFragment"),
						R.drawable.more_icon_al);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_album()) {
			try {
				addNavItem(
						getString(R.string.nav_indexAM),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.base.model.album.AlbumFragment"),
						R.drawable.more_icon_am);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (AppConfigHolder.getInstance().moduleConfig.isModule_logistics()) {
			try {
				addNavItem(
						getString(R.string.nav_indexAN),
						Class.forName("com.zx.zhanjiangsuliaopingtai2016090100002.base.model.kuaidi.KuaidiFragment"),
						R.drawable.more_icon_an);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		// By this point navIndex holds the index of the last filled slot, or -1 if no module flag
		// was on.
		return root;
	}

	/**
	 * 增加导航入口
	 * 
	 * @param title
	 * @param clazz
	 * @param top
	 */
	private void addNavItem(String title, final Class clazz, int top) {
		// Pre-increment moves to the next free slot. Each onCreateView can make at most 49 calls
		// that reach this line, since navItems has indices 0 to 48.
		navIndex++;
		navItems[navIndex].setText(title);
		// setOnClickListener replaces any listener set earlier, so when a module takes slots 0 to
		// 2, itemClickListener no longer handles contactUsView, agentView or faqView.
		navItems[navIndex].setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// isAssignableFrom is true for Activity and any subclass, so activity classes are
				// started directly with the screen transition applied.
				if (Activity.class.isAssignableFrom(clazz)) {
					Intent intent = new Intent(getActivity(), clazz);
					startActivity(intent);
					ActivityTransition.apply(getActivity());
				} else {
					// Any other class is not started itself; its fully qualified name goes under
					// the "className" extra to HomeIntentActivity, which then hosts it.
					Intent intent = new Intent(getActivity(),
							HomeIntentActivity.class);
					intent.putExtra("className", clazz.getName());
					startActivity(intent);
					ActivityTransition.apply(getActivity());
				}
			}
		});
		// Made visible only when filled, so the layout's own visibility decides how unfilled slots
		// look.
		navItems[navIndex].setVisibility(View.VISIBLE);
		// The icon goes in the top position (left, top, right, bottom order) at its intrinsic
		// size, placing it above the title.
		navItems[navIndex].setCompoundDrawablesWithIntrinsicBounds(null,
				getResources().getDrawable(top), null, null);
	}

	/**
	 * Both the scan request (code 100) and the shake request (code 0) end here. Because
	 * requestCode is not checked, any successful result has its extras copied into an intent for
	 * MoreMessageShowActivity.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		LogUtils.log("");
		// Cancelled or failed results are ignored, and no screen opens.
		if (resultCode == Activity.RESULT_OK) {
			Intent intent = new Intent(getActivity(),
					MoreMessageShowActivity.class);
			intent.putExtras(data.getExtras());
			startActivity(intent);
		}
	}

	/**
	 * The header title comes from the nav_indexE string resource.
	 */
	@Override
	protected String getTitle() {
		return super.getResources().getString(R.string.nav_indexE);
	}

	/**
	 * Uses separate if statements rather than else-if. Because every field refers to a different
	 * view, at most one branch matches a given click.
	 */
	private View.OnClickListener itemClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (v == scanLayout) {
				Intent intent = new Intent(getActivity(), CaptureActivity.class);
				// Scan and shake are started for a result so their output reaches
				// onActivityResult; the other entries use plain startActivity.
				startActivityForResult(intent, 100);
			}
			if (v == shakeLayout) {
				Intent intent = new Intent(getActivity(),
						MoreShakeActivity.class);
				startActivityForResult(intent, 0);
			}
			if (v == agentView) {
				Intent intent = new Intent(getActivity(),
						MoreAgentActivity.class);
				startActivity(intent);
				// Only the agent entry applies ActivityTransition here; the other fixed entries
				// open with the default animation.
				ActivityTransition.apply(getActivity());
			}
			if (v == searchLayout) {
				Intent intent = new Intent(getActivity(),
						MoreSearchActivity.class);
				startActivity(intent);
			}
			if(v == checkUpdateView){
				// Each tap creates a new checker and overwrites the field, so onDialogAction
				// always reads the version info of the most recent check. The fragment passes
				// itself as the checker's DialogListener.
				updateChecker = new UpdateChecker(MoreFragment.this);
				updateChecker.check();
			}
			if (v == nearbyLayout) {
				Intent intent = new Intent(getActivity(),
						MoreNearbyActivity.class);
				startActivity(intent);
			}
			if(v==faqView){
				Intent intent = new Intent(getActivity(), ProgressWebViewActivity.class);
				// The page address carries the current subsiteCode from AppConfigHolder as a query
				// parameter and is handed to ProgressWebViewActivity under the "url" extra.
				intent.putExtra("url","http://app.vendor.example/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode="+AppConfigHolder.getInstance().subsiteCode);
				startActivity(intent);
			}
			// Reached only while contactUsView still has itemClickListener, meaning no module has
			// taken slot 0 through addNavItem.
			if(v==contactUsView){
				Intent intent = new Intent(getActivity(),
						MoreContactUsActivity.class);
				startActivity(intent);
			}
		}
	};
	
	@Override
	public void onDialogAction(int which) {
		// Dropped when the fragment is not resumed, so a check that finishes after the user leaves
		// the screen does not try to show a dialog.
		if (!isResumed()) {
			return;
		}
		// Only action 0 is acted on; every other value is ignored.
		switch (which) {
		case 0:
			// updateChecker stays null until the check-update entry is tapped, so action 0 with no
			// check run does nothing.
			if (updateChecker != null) {
				VersionInfo versionInfo = updateChecker.getVersionInfo();
				UpdateDialogs.show(getActivity(), 
						getFragmentManager(),versionInfo, true);
			}
			break;
		default:
			break;
		}
	}
	

	/**
	 * Holds the checker from the latest check-update tap, and is read back in onDialogAction to
	 * get its VersionInfo.
	 */
	private UpdateChecker updateChecker;

	
	@Override
	public void showMessage(String msg, int level) {
		// Same resumed guard as onDialogAction. The level argument is not used, so every message
		// becomes a plain toast.
		if (!isResumed()) {
			return;
		}
		ToastUtils.show(getActivity(), msg);
	}

	@Override
	protected boolean setupBackButton(ImageButton backButton) {
		// Wires the back button to the activity's back handling only when AppUtils.canGoBack() is
		// true, and returns whether it did so.
		if (AppUtils.canGoBack()) {
			backButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					getActivity().onBackPressed();
				}
			});
			return true;
		}
		return false;
	}

	@Override
	protected boolean setupShareButton(ImageButton shareButton) {
		// Always sets up the share button, with its own icon, and returns true.
		shareButton.setImageResource(R.drawable.ic_more_share);
		shareButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The share text is the app name, a fixed download label, and AppConfigHolder's
				// downloadUrl; the app name is also used as the share title.
				ShareHelper.share(
						getActivity(),
						getActivity().getResources().getString(R.string.app_name),
						getActivity().getResources().getString(R.string.app_name)+"下载地址："+AppConfigHolder.getInstance().downloadUrl);
			}
		});
		return true;
	}

}
