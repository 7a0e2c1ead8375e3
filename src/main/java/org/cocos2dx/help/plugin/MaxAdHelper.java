/*
 * Wraps the AppLovin MAX interstitial, rewarded, banner and native ad formats behind static
 * methods that the game calls. init_max_ad must run first with the game activity. It creates each
 * ad object, attaches its listener, starts the first loads, and adds the banner and a native-ad
 * container under the activity's content view. After that, the can_show, show and hide methods
 * read the shared static fields, which the listeners keep current by reloading after display or
 * failure. The listeners report interstitial and rewarded revenue to Adjust and YFDataAgent, and
 * report the rewarded outcome through AppActivity.buyItemOk and DreamPub.il_vedio_state.
 */
package org.cocos2dx.help.plugin;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustConfig;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.fineboost.sdk.dataacqu.YFDataAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.cpp.AppActivity;

//聚合广告- 新AdHelper

public class MaxAdHelper
{

	public static final String MAX_AD_ID_BANNER = "YOUR_MAX_BANNER_AD_UNIT_ID";		//	banner
	public static final String  MAX_AD_ID_INTER = "YOUR_MAX_INTER_AD_UNIT_ID";		//	插屏 
	public static final String  MAX_AD_ID_VIDEO = "YOUR_MAX_VIDEO_AD_UNIT_ID";		//	激励视频
	public static final String  MAX_AD_ID_Native = "YOUR_MAX_NATIVE_AD_UNIT_ID";		//	原生广告
	/**
	 * Overwritten on every init_max_ad call, even one that returns early; the show and can-show
	 * methods do nothing, or report false, while it is null.
	 */
	public static Activity _activity = null;		//	保存activ
	/**
	 * Only the value 2 is checked; init_max_ad sets it before creating any ad, so every later call
	 * returns without building a second set of ads or views.
	 */
	public static int ii_init_state = 0;		//	是否已经 初始化 
	
	/**
	 * Native ad state: ad_native and ad_native_view hold the latest loaded ad and its view, and
	 * are replaced in onNativeAdLoaded; ad_native_lay_parent is the screen container that
	 * of_native_show fills.
	 */
	public static	MaxNativeAdLoader ad_native_loader  = null;
	public static	  MaxNativeAdView ad_native_view = null;
	public static	 MaxAd ad_native = null;
	public static	FrameLayout ad_native_lay_parent = null;	
	public static	MaxInterstitialAd  ad_inter = null;		//	插屏
	public static	MaxRewardedAd  ad_video = null;			//	激励 ，视频
	public static	MaxAdView  ad_banner = null;			//	广告
	/**
	 * Set by of_native_show and cleared by of_native_hide; of_native_hide returns at once while it
	 * is false.
	 */
	public static	 boolean  ib_native_shown = false;		//	是否本原生广告 已经 显示 
	/**
	 * Counts rewarded load failures in a row and sets the retry delay in onAdLoadFailed;
	 * onAdLoaded sets it back to 0.
	 */
	public static int 	ad_video_reload_count = 0;		// 	视频延时加载 次数 ，如果加载失败 increnment. 
	/**
	 * Starts at 0, so the first interstitial request passes the 120-second gap check in
	 * of_show_inter.
	 */
	public static long	il_time_inter_shown_last = 0;			//	上次显示插屏的时间，控制插屏间隔时间，至少 要间隔 2分钟。
	/**
	 * Counts interstitial load failures in a row; while it is at most 3 each failure reloads at
	 * once, and of_can_show_inter restarts loading once it is past 3.
	 */
	public static int		ad_inter_reload_count = 0;			
	/**
	 * Only a completed video sets this true, and onAdHidden reads it to choose between success and
	 * cancel.
	 */
	public static boolean ib_video_rewarded = false; 		//	此次视频是否已经奖励；
	//初始化sdk 
	public static void init_max_ad(Activity activity){
		// Setup runs in the order interstitial, rewarded, banner, native; an exception anywhere is
		// logged and skips every step after it.
		try {
			// The activity is stored before the null check, so a call with null clears the stored
			// activity.
			MaxAdHelper._activity  = activity;
			if ( _activity == null){
				Log.d("XXXXX","  MaxAdHelper.init_max_ad()  _activity == null  " );
				return;
			}
			
			if ( MaxAdHelper.ii_init_state == 2){
				Log.d("XXXXX","  MaxAdHelper.init_max_ad()  ii_init_state == 2  " );
				return;
			}
			// The flag is set before any ad is created, so a repeat call cannot add the banner or
			// native container to the screen a second time.
			MaxAdHelper.ii_init_state = 2;  //  标志已经初始化完成。
			Log.d("XXXXX","  MaxAdHelper.init_max_ad()  begin  " );
			
			// 	创建插屏广告(InterstitialAd) 并初始化 回调方法，以检测调试信息。
			MaxAdHelper.ad_inter = new MaxInterstitialAd( MaxAdHelper.MAX_AD_ID_INTER, MaxAdHelper._activity );
			MaxAdListener  adlistener_inter = new MaxAdListener(){

				@Override
					public void onAdLoaded(MaxAd ad)
					{
						Log.d("maxadlog","[inter] onAdLoaded");
						// A successful load resets the failure count, so the next round of
						// failures gets three immediate retries again.
						MaxAdHelper.ad_inter_reload_count = 0; // 	成功后标志。
					}


				@Override
				public void onAdDisplayed(MaxAd ad)
				{
					Log.d("XXXXX","[inter] onAdDisplayed ad=" + ad );
					  try
					{

						//  reports app revenue to Adjust
							double ll_revenue = ad.getRevenue();
							// Construct ad revenue event
							AdjustAdRevenue adRevenue = new AdjustAdRevenue( AdjustConfig.AD_REVENUE_APPLOVIN_MAX );
						    adRevenue.setRevenue( ll_revenue, "USD" );
							adRevenue.setAdRevenueNetwork( ad.getNetworkName() );
							adRevenue.setAdRevenueUnit(ad.getAdUnitId() );
							adRevenue.setAdRevenuePlacement(ad.getPlacement() );
							Adjust.trackAdRevenue( adRevenue );
						Map<String, Object> params = new HashMap<>();
						params.put("u_function", "ad_inter");
						params.put("u_level", DreamPub.il_max_level);
						params.put("u_ad_value", ll_revenue); //广告的金额
						YFDataAgent.trackEvents("event_pub",params);

					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					
				}

				@Override
				public void onAdHidden(MaxAd ad)
				{
					Log.d("XXXXX","[inter] onAdHidden");
					// Closing an interstitial starts loading the next one, so of_can_show_inter
					// can report it ready later.
					if (MaxAdHelper.ad_inter != null) MaxAdHelper.ad_inter.loadAd();
				}

				@Override
				public void onAdClicked(MaxAd ad)
				{
					Log.d("maxadlog","[inter] onAdClicked");
				}

				@Override
				public void onAdLoadFailed(String adUnitId, MaxError error)
				{
					  try
					{
						Log.d("XXXXX","[inter] onAdLoadFailed adUnitId=" + adUnitId + " error=" + error.toString() );
						// Only 3 load failures in a row trigger an immediate reload. After that,
						// a new interstitial load comes from onAdHidden, onAdDisplayFailed or
						// of_can_show_inter, which starts a new round; onAdLoaded resets this counter.
						MaxAdHelper.ad_inter_reload_count = MaxAdHelper.ad_inter_reload_count + 1;
						if ( MaxAdHelper.ad_inter_reload_count <= 3 ){
							if (MaxAdHelper.ad_inter != null ) MaxAdHelper.ad_inter.loadAd();
						}

					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					
				}

				@Override
				public void onAdDisplayFailed(MaxAd ad, MaxError error)
				{
					Log.d("XXXXX","[inter] onAdDisplayFailed"  );
					// A failed display leaves nothing loaded, so the next interstitial is
					// requested here.
					if (MaxAdHelper.ad_inter != null) MaxAdHelper.ad_inter.loadAd();
				}
				
			};
			MaxAdHelper.ad_inter.setListener(adlistener_inter);
			// First interstitial load; later loads come only from the listener callbacks and
			// of_can_show_inter.
			MaxAdHelper.ad_inter.loadAd();
			
			//	创建激励视频 及回调方法。
			MaxAdHelper.ad_video = MaxRewardedAd.getInstance(MaxAdHelper.MAX_AD_ID_VIDEO, MaxAdHelper._activity );
			MaxRewardedAdListener adlistener_video = new MaxRewardedAdListener(){

				@Override
				public void onRewardedVideoStarted(MaxAd maxAd){
					Log.d("XXXXX","[reward] (12) onRewardedVideoStarted");
					// Cleared at start so a reward left from an earlier video cannot carry over.
					MaxAdHelper.ib_video_rewarded = false; //	标志为未奖励
					
				}
				@Override
				public void onAdDisplayed(MaxAd maxAd){
					Log.d("XXXXX","[reward] (12) onAdDisplayed");
				}
		        @Override
		        public void onRewardedVideoCompleted(MaxAd maxAd){
					Log.d("XXXXX","[reward] 3 onRewardedVideoCompleted" );
					// The reward is granted from completion, not from onUserRewarded.
					MaxAdHelper.ib_video_rewarded = true; //	标志已经奖励过
		        }
		        @Override
		        public void onUserRewarded(MaxAd ad, MaxReward reward){
					Log.d("XXXXX","[reward] 4 onUserRewarded ad="+ad + " reward=" + reward );
					
					// Starts the next rewarded load as soon as the reward is granted; onAdHidden
					// also calls loadAd.
					if ( MaxAdHelper.ad_video != null ){
						MaxAdHelper.ad_video.loadAd();
					}

				};
				
				@Override
				public void onAdHidden( MaxAd maxAd)
				{
					Log.d("XXXXX","[reward] 5 onAdHidden ad=" + maxAd );
					try
					{
																							
						// The game learns the outcome here: a completed video gives
						// "VIDEO_PLAY_SUCC" and state 1; closing early gives "VIDEO_PLAY_CANCEL"
						// and state 2.
						if ( MaxAdHelper.ib_video_rewarded == true ){
							
							AppActivity.buyItemOk("VIDEO_PLAY_SUCC");
							DreamPub.il_vedio_state = 1;



						}
						else {
							// 玩家退出了。
							AppActivity.buyItemOk("VIDEO_PLAY_CANCEL");
							DreamPub.il_vedio_state = 2;
						}	
						
						
						// Reset after use so the next video starts as not rewarded even if
						// onRewardedVideoStarted does not run.
						MaxAdHelper.ib_video_rewarded = false; //	接着重置 此次奖励标志为假
						if ( MaxAdHelper.ad_video != null ){
							MaxAdHelper.ad_video.loadAd();
						}



							// Rewarded revenue is reported when the video closes, whether or not
							// it was completed.
							final double ll_revenue = maxAd.getRevenue();
							// Construct ad revenue event
							AdjustAdRevenue adRevenue = new AdjustAdRevenue( AdjustConfig.AD_REVENUE_APPLOVIN_MAX );
							adRevenue.setRevenue( ll_revenue, "USD" );
							adRevenue.setAdRevenueNetwork( maxAd.getNetworkName() );
							adRevenue.setAdRevenueUnit( maxAd.getAdUnitId() );
							adRevenue.setAdRevenuePlacement( maxAd.getPlacement() );
							Adjust.trackAdRevenue( adRevenue );



						Map<String, Object> params = new HashMap<>();
						params.put("u_function", "ad_video");
						params.put("u_level", DreamPub.il_max_level);
						params.put("u_ad_value", ll_revenue); //广告的金额
						YFDataAgent.trackEvents("event_pub",params);




					}
					catch (Exception e)
					{
						e.printStackTrace();
					}


				};

				@Override
				public void onAdLoaded(MaxAd ad)
				{
					Log.d("XXXXX","[reward] x onAdLoaded" );
					MaxAdHelper.ad_video_reload_count = 0; // 	成功后标志。
				}

				@Override
				public void onAdClicked(MaxAd ad)
				{
					Log.d("XXXXX","[reward] onAdClicked" );
				}

				@Override
				public void onAdLoadFailed(String adUnitId, MaxError maxError)
				{
					Log.d("XXXXX","[reward] onAdLoadFailed adUnitId=" + adUnitId + " error=" + maxError.toString() + " retryAttempt=" +  MaxAdHelper.ad_video_reload_count);
					// The count is raised before the delay is worked out, so the first failure
					// waits 2 seconds.
					MaxAdHelper.ad_video_reload_count = MaxAdHelper.ad_video_reload_count + 1;
					// Reload the ad with progressive backoff
					  long delayMillis =
						TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, MaxAdHelper.ad_video_reload_count ) ) );
					  // A Handler built with no arguments posts to the looper of the thread this
					  // callback runs on.
					  new Handler().postDelayed( new Runnable(){
							    @Override
							    public void run(){
							        if ( MaxAdHelper.ad_video != null ){
										MaxAdHelper.ad_video.loadAd();
									}
							    }
							}, delayMillis );

				}

				@Override
				public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError){
					try{
						Log.d("XXXXX","[reward] onAdDisplayFailed ad=" + maxAd + " error=" + maxError );

						// A failed display reloads and reports a cancel with state 2, so the game
						// does not wait for a video that will never close.
						if ( MaxAdHelper.ad_video != null ){
							MaxAdHelper.ad_video.loadAd();
						}
						AppActivity.buyItemOk("VIDEO_PLAY_CANCEL");
						DreamPub.il_vedio_state = 2;


					}
					catch (Exception e)
					{
						// The cancel is also sent from the catch block, so the game still gets an
						// answer if reloading throws.
						AppActivity.buyItemOk("VIDEO_PLAY_CANCEL");
						e.printStackTrace();
					}
						
				}
			};
			MaxAdHelper.ad_video.setListener(adlistener_video);
			MaxAdHelper.ad_video.loadAd();

			

			//	创建小横条广告的代码
			MaxAdHelper.ad_banner = new MaxAdView(MaxAdHelper.MAX_AD_ID_BANNER, MaxAdHelper._activity);
			MaxAdViewAdListener adlistener_banner = new MaxAdViewAdListener()
			{

				@Override
				public void onAdExpanded(MaxAd ad) {
				}

				@Override
				public void onAdCollapsed(MaxAd ad) {
				}

				@Override
				public void onAdLoaded(final MaxAd ad) {
					Log.d("XXXXX","  onAdLoaded banner   ");
				}

				@Override
				public void onAdDisplayed(MaxAd ad) {
				}

				@Override
				public void onAdHidden(MaxAd ad) {
				}

				@Override
				public void onAdClicked(MaxAd ad) {
				}

				@Override
				public void onAdLoadFailed(String adUnitId, MaxError error) {
				}

				@Override
				public void onAdDisplayFailed(MaxAd ad, MaxError error) {
				}	
		    };
		    MaxAdHelper.ad_banner.setListener( adlistener_banner );
			boolean isTablet = AppLovinSdkUtils.isTablet( MaxAdHelper._activity );
			// Banner height is 90 dp on tablets and 50 dp elsewhere, converted to pixels; width
			// fills the parent.
			int heightPx = AppLovinSdkUtils.dpToPx( MaxAdHelper._activity, isTablet ? 90 : 50 );
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, heightPx );
			params.gravity = ( Gravity.BOTTOM | Gravity.CENTER );
			MaxAdHelper.ad_banner.setLayoutParams(params);
			MaxAdHelper.ad_banner.setBackgroundColor( Color.BLACK );

			//  将横条 添加到 当前 界面 下方中央
			ViewGroup rootView = (ViewGroup) MaxAdHelper._activity.findViewById( android.R.id.content );  //  获取 根目录
			if (rootView != null){
				rootView.addView( MaxAdHelper.ad_banner);
				MaxAdHelper.ad_banner.loadAd();
			}
			// The banner starts invisible; of_banner_show makes it visible.
			MaxAdHelper.of_banner_hide();


					//	原生广告容器：屏幕宽，半屏高，位于下方中央
					final Display display = MaxAdHelper._activity.getWindowManager().getDefaultDisplay();
					// The native container is full display width and half its height, anchored at
					// the bottom; for example, a 1080x1920 display gives a 1080x960 container.
					int width = display.getWidth();
					int height = (int) (display.getHeight() * 0.5);

					final FrameLayout.LayoutParams nativeParams = new FrameLayout.LayoutParams( width, height );
					nativeParams.gravity = ( Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL );

					ad_native_lay_parent = new FrameLayout( MaxAdHelper._activity );
					ad_native_lay_parent.setLayoutParams( nativeParams );
					rootView = (ViewGroup) MaxAdHelper._activity.findViewById( android.R.id.content );
					rootView.addView( ad_native_lay_parent );


					// The loader is kept in a field because of_native_hide destroys ads and
					// reloads through it.
					ad_native_loader = new MaxNativeAdLoader( MAX_AD_ID_Native, MaxAdHelper._activity );

					ad_native_loader.setNativeAdListener( new MaxNativeAdListener()
					{
						@Override
						public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad )
						{
							try
							{
								// The previous ad is destroyed through the loader before it is
								// replaced, so only one loaded native ad is held.
								if ( ad_native != null )
								{
									ad_native_loader.destroy( ad_native );
								}

								// The new ad and view are only stored here; nothing appears on
								// screen until of_native_show attaches the view.
								ad_native = ad;
								ad_native_view = nativeAdView;


								Log.d("XXXXX", "  onNativeAdLoaded   " );
							}
							catch (Exception e)
							{
								e.toString();
							}


						}

						@Override
						public void onNativeAdLoadFailed(final String adUnitId, final MaxError error )
						{
							Log.d("XXXXX", "  onNativeAdLoadFailed   " );
						}

						@Override
						public void onNativeAdClicked( final MaxAd ad )
						{
							// Optional click callback
						}
					} );

					// First native load; after this, only of_native_hide requests more.
					ad_native_loader.loadAd();
			
			Log.d("XXXXX","  MaxAdHelper.init_max_ad()  end  " );
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	/**
	 * Returns false when init has not run, when no rewarded ad is loaded, or when the check
	 * throws.
	 */
	public static boolean of_can_show_video(){
		boolean ib_ready = false;
		try
		{
			if ( MaxAdHelper._activity != null && MaxAdHelper.ad_video != null ) ib_ready = MaxAdHelper.ad_video.isReady();
			Log.d("XXXXX","  MaxAdHelper.of_can_show_video()  " + ib_ready );

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return ib_ready;
	}
	
	/**
	 * The result is not returned here; the rewarded listener sends it to AppActivity.buyItemOk
	 * when the video closes or fails to show.
	 */
	public static void of_show_video(){
		try
		{
			if ( MaxAdHelper._activity == null ) return ;
			if ( MaxAdHelper.ad_video == null ) return ;
			MaxAdHelper._activity.runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						try
						{
							Log.d("XXXXX","  MaxAdHelper.of_show_video()  begin " );
							// ad_video is checked again because this runs later on the UI thread.
							if ( MaxAdHelper.ad_video != null )MaxAdHelper.ad_video.showAd();
							Log.d("XXXXX","  MaxAdHelper.of_show_video()  end " );
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
						
					}	
				});
				
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		

	}
	public static boolean of_can_show_inter( String as_page){
		boolean ib_ready = false;
		try
		{
			// Returns whether an interstitial is loaded; the page argument is not read.
			if ( MaxAdHelper._activity != null && MaxAdHelper.ad_inter != null ) ib_ready = MaxAdHelper.ad_inter.isReady();
			Log.d("XXXXX","  MaxAdHelper.of_can_show_inter()  " + ib_ready );
			// Once the retries after failed loads are spent, nothing else loads the next
			// interstitial, so asking for one starts a new round of loads.
			if ( ib_ready == false && MaxAdHelper.ad_inter_reload_count > 3 ){
				// The counter is reset before the load is posted, so failures in this new round
				// get three immediate retries again.
				MaxAdHelper.ad_inter_reload_count = 0;
				MaxAdHelper._activity.runOnUiThread(new Runnable(){
						@Override
						public void run()
						{
							if ( MaxAdHelper.ad_inter != null ) MaxAdHelper.ad_inter.loadAd();
						}
					});
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return ib_ready;
	}
	/**
	 * An interstitial is shown only once the player's highest level is at least 5 and at least 120
	 * seconds have passed since the last showAd call.
	 */
	public static void of_show_inter(){
		try
		{
			if ( DreamPub.il_max_level <5 ){
				Log.d("XXXXX","  MaxAdHelper.of_show_inter   DreamPub.il_max_level < 5 " );
				return ;
			}
			Log.d("XXXXX","  MaxAdHelper.of_show_inter() begin; " );
			// Example: with the last show at 0 ms, a call at 90 000 ms is refused and a call at
			// 121 000 ms goes ahead.
			if ( (  System.currentTimeMillis()  - il_time_inter_shown_last ) <( 120 *1000 )){
				Log.d("XXXXX","  MaxAdHelper.of_show_inter    ll_c1 - il_time_inter_shown_last < 120 *1000 " );
				return ;
			}

			if ( MaxAdHelper._activity == null ) return ;

			MaxAdHelper._activity.runOnUiThread(new Runnable(){
					@Override
					public void run()
					{
						if ( MaxAdHelper.ad_inter != null ){
							// The time is recorded on the UI thread when showAd is issued, which
							// starts the next 120-second gap.
							il_time_inter_shown_last =  System.currentTimeMillis();
							MaxAdHelper.ad_inter.showAd();
							Log.d("XXXXX","  MaxAdHelper.ad_inter.showAd(); " );
						}
						
					}
				});
				Log.d("XXXXX","  MaxAdHelper.of_show_inter() begin; " );
		

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
	}
	
	public static void of_banner_hide(){
		try
		{
			Log.d("XXXXX","  MaxAdHelper.of_banner_hide() begin; " );
			// INVISIBLE hides the banner but keeps its space in the layout.
			if ( MaxAdHelper.ad_banner != null  )	MaxAdHelper.ad_banner.setVisibility( View.INVISIBLE);
			Log.d("XXXXX","  MaxAdHelper.of_banner_hide() end; " );
		

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	public static void of_banner_show(){
		try
		{
			Log.d("XXXXX","  MaxAdHelper.of_banner_show() begin; " );
			// The banner stays hidden while DreamPub.ib_noad is true.
			if ( DreamPub.ib_noad == false ){
				if ( MaxAdHelper.ad_banner != null  )	MaxAdHelper.ad_banner.setVisibility( View.VISIBLE);
			}
			
			Log.d("XXXXX","  MaxAdHelper.of_banner_show() end; " );

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
	}

	
	public static void of_native_show(){
		try {

			Log.d("XXXXX", "  MaxAdHelper.of_native_show() begin; " );

			// It needs the loader, the container, the ad and its view, the same checks as
			// of_native_can_show.
			if ( ad_native_loader == null ) return;
			if ( MaxAdHelper.ad_native_lay_parent == null ) return;
			if ( MaxAdHelper.ad_native == null ) return;
			if ( ad_native_view == null ) return;

			// Old views are removed first so the container holds only the current native ad view.
			ad_native_lay_parent.removeAllViews();
			ad_native_lay_parent.addView( ad_native_view );
			ib_native_shown = true;
			// The banner is hidden while the native ad is on screen; of_native_hide brings it
			// back.
			of_banner_hide();

			Log.d("XXXXX", "  MaxAdHelper.of_native_show() end; " );


		}
		catch (Exception e)
		{
			e.printStackTrace();
		}


	}
	public static void of_native_hide(){
		try{
			// Does nothing unless of_native_show has run since the last hide, which resets
			// ib_native_shown below.
			if ( ib_native_shown == false ) return;
			
			Log.d("XXXXX", "  MaxAdHelper.of_native_hide() begin; " );
			
			if ( ad_native_loader == null ) return;
			if ( ad_native_lay_parent == null ) return;
			
			ad_native_lay_parent.removeAllViews();
			ib_native_shown = false;
			// The hidden ad is released through the loader. Clearing ad_native makes
			// of_native_can_show and of_native_show refuse until the reload below delivers a new
			// ad through onNativeAdLoaded.
			if ( ad_native != null ) ad_native_loader.destroy( ad_native );
			ad_native = null;  //  清空 广告
			ad_native_loader.loadAd(); //   预加载下一次。
			// The banner returns after the native ad is hidden, unless DreamPub.ib_noad is set.
			if ( DreamPub.ib_noad == false )of_banner_show();
			Log.d("XXXXX", "  MaxAdHelper.of_native_hide() end; " );

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	public static boolean of_native_can_show(){
		// Reports true only when a loaded native ad and its view are waiting to be attached; it
		// logs but changes no state.
		Log.d("XXXXX", "  MaxAdHelper.of_native_can_show() begin; " );
		if ( ad_native_loader == null ) return false;
		if ( MaxAdHelper.ad_native_lay_parent == null ) return false;
		if ( MaxAdHelper.ad_native == null ) return false;
		if ( ad_native_view == null ) return false;
		
		Log.d("XXXXX", "  MaxAdHelper.of_native_can_show() true; " );

		
		return true;
	}	
	
	
	
	
	/**
	 * Every member is static, so a created instance holds no state of its own.
	 */
	public MaxAdHelper()
	{
		
	}
}
