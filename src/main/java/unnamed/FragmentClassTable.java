/*
 * Maps integer ids to fully qualified class names and loads the class for a given id by
 * reflection. getFragmentClass indexes fragmentClassNames directly, so an id is simply a position
 * in that array: 0 resolves IndexShopFragment, 10 resolves IndexNewsFragment, and 82, the last
 * entry, resolves HomeNFragment. The three int arrays are empty and are not read anywhere in this
 * file.
 */
package unnamed;

/**
 * Holds only static state and a static lookup, so callers use it without creating an instance.
 */
public class FragmentClassTable {

    /**
     * This array and the two below have length zero, so any indexed read such as attrIdsA[0]
     * throws ArrayIndexOutOfBoundsException.
     */
    public static int[] attrIdsA = new int[]{};
    public static int[] attrIdsB = new int[]{};
    public static int[] attrIdsC = new int[]{};
    /**
     * Array order is the mapping: inserting or removing an entry shifts the id of every later
     * entry, so new names belong at the end. Several families come in runs of six, the base name
     * then _1 to _5; for example ids 16 to 21 cover IndexShopCFragment through
     * IndexShopCFragment_5. DealSupplyFragment sits at both 29 and 39, so those two ids load the
     * same class. Names are only resolved when looked up, so a mistyped name shows up at run time
     * as a null result rather than when the app is built.
     */
    public static String[] fragmentClassNames = new String[]{
            "com.zx.zhanjiangsuliaopingtai2016090100002.library.shop.IndexShopFragment",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.shop.IndexShopFragment_1",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.shop.IndexShopFragment_2",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.shop.IndexShopFragment_3",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.shop.IndexShopFragment_4",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.shop.IndexShopFragment_5",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.enterprise.EnterpriseFragment",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.deal.DealFragment",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.user.IndexUserFragment",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.more.MoreFragment",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.news.IndexNewsFragment",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.news.IndexNewsFragment_1",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.news.IndexNewsFragment_2",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.news.IndexNewsFragment_3",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.news.IndexNewsFragment_4",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.news.IndexNewsFragment_5",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.shopviewpagerstyle.IndexShopCFragment",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.shopviewpagerstyle.IndexShopCFragment_1",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.shopviewpagerstyle.IndexShopCFragment_2",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.shopviewpagerstyle.IndexShopCFragment_3",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.shopviewpagerstyle.IndexShopCFragment_4",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.shopviewpagerstyle.IndexShopCFragment_5",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.unnomalliststyle.IndexShopDFragment",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.unnomalliststyle.IndexShopDFragment_1",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.unnomalliststyle.IndexShopDFragment_2",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.unnomalliststyle.IndexShopDFragment_3",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.unnomalliststyle.IndexShopDFragment_4",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.unnomalliststyle.IndexShopDFragment_5",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.enterprise.EnterpriseCompanyFragment",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.deal.DealSupplyFragment",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.more.MoreShakeFragment",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.more.MoreSearchFragment",
        "com.google.zxing.CaptureActivity",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.more.MoreNearbyActivity",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.more.MoreHelpFragment",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.more.MoreAgentActivity",
        "com.zx.zhanjiangsuliaopingtai2016090100002.base.model.department.DepartmentFragment",
        "com.zx.zhanjiangsuliaopingtai2016090100002.base.model.imagecollection.ImageCollectionFragment",
        "com.zx.zhanjiangsuliaopingtai2016090100002.base.model.imgtextcollection.ImgTextCollectionFragment",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.deal.DealSupplyFragment",
        "com.zx.zhanjiangsuliaopingtai2016090100002.library.deal.DealBuyFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.base.model.myposition.MyPositionFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.base.model.joinus.JoinUsFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.base.model.enterpriseculture.EnterpriseCultureFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.base.model.officalwebsite.OfficalWebsiteFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.base.model.officalwebsite.OfficalWebsiteFragment_1",
            "com.zx.zhanjiangsuliaopingtai2016090100002.base.model.officalwebsite.OfficalWebsiteFragment_2",
            "com.zx.zhanjiangsuliaopingtai2016090100002.base.model.officalwebsite.OfficalWebsiteFragment_3",
            "com.zx.zhanjiangsuliaopingtai2016090100002.base.model.officalwebsite.OfficalWebsiteFragment_4",
            "com.zx.zhanjiangsuliaopingtai2016090100002.base.model.officalwebsite.OfficalWebsiteFragment_5",
            "com.zx.zhanjiangsuliaopingtai2016090100002.base.model.dail.DailFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.library.more.MoreContactUsFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.base.model.weather.WeatherFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.library.shopmodulecstyle.IndexShopBFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.library.shopmodulecstyle.IndexShopBFragment_1",
            "com.zx.zhanjiangsuliaopingtai2016090100002.library.shopmodulecstyle.IndexShopBFragment_2",
            "com.zx.zhanjiangsuliaopingtai2016090100002.library.shopmodulecstyle.IndexShopBFragment_3",
            "com.zx.zhanjiangsuliaopingtai2016090100002.library.shopmodulecstyle.IndexShopBFragment_4",
            "com.zx.zhanjiangsuliaopingtai2016090100002.library.shopmodulecstyle.IndexShopBFragment_5",
            "com.zx.zhanjiangsuliaopingtai2016090100002.library.video.VideoFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.library.cart.CartFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.library.vote.VoteFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.library.BBSHomeFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.base.model.classify.ModuleClassifyFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.base.model.AptitudesFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.library.groupbuy.GroupBuyFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.chat.RongChatListFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.base.model.album.AlbumFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.base.model.kuaidi.KuaidiFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.library.home.HomeAFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.library.home.HomeBFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.library.home.HomeCFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.library.home.HomeDFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.library.home.HomeEFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.library.home.HomeFFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.library.home.HomeGFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.library.home.HomeHFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.library.home.HomeIFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.library.home.HomeJFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.library.home.HomeKFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.library.home.HomeLFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.library.home.HomeMFragment",
            "com.zx.zhanjiangsuliaopingtai2016090100002.library.home.HomeNFragment",
    };

    // returns null when the class at this index cannot be loaded
    public static Class getFragmentClass(int configId) {
        // Starting at null lets a failed lookup fall through to the single return with no class.
        Class fragmentClass = null;
        // Only ClassNotFoundException is caught; an id below 0 or above 82 throws
        // ArrayIndexOutOfBoundsException from the array read, and that exception reaches the
        // caller.
        try {
            // Class.forName loads and initializes the named class using this class's loader, so
            // its static initializers run on the first successful lookup. An error thrown during
            // that initialization, such as ExceptionInInitializerError, is not caught here. The
            // entries at 32, 33 and 35 end in Activity; the lookup does not check the type of any
            // class it returns.
            fragmentClass = Class.forName(fragmentClassNames[configId]);
        } catch (ClassNotFoundException e) {
            // The stack trace goes to standard error and nothing is rethrown, so a caller can tell
            // that a lookup failed only by testing the result.
            e.printStackTrace();
        }
        // The raw Class type is returned; callers must check for null and cast or verify the type
        // before instantiating it.
        return fragmentClass;
    }

}
