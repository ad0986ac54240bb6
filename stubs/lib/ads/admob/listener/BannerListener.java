// Stand-in for the ad helper library's banner listener.
package lib.ads.admob.listener;

public interface BannerListener {

    void onFailed(int error);

    void onLoaded();
}
