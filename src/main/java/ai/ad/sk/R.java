package ai.ad.sk;

/** Resource identifiers used by the ad views */
public final class R {
	/** Color resource references for the package */
	public static final class color {
		public static int colorFirst = 0x7f050021;
		public static int colorSecond = 0x7f050329;
	}
	
	/** Drawable resource references for the package */
	public static final class drawable {
		public static int drawableFirst = 0x7f070078;
		public static int drawableSecond = 0x7f07007c;
		public static int drawableThird = 0x7f07007d;
		public static int drawableFourth = 0x7f0700c9;
		public static int drawableFifth = 0x7f0700ca;
	}
	
	/** Font resource references for the package */
	public static final class font {
		public static int fontFirst = 0x7f080001;
		public static int fontSecond = 0x7f080002;
		public static int fontThird = 0x7f080003;
	}
	
	/** View identifiers used by the native ad layouts */
	public static final class ViewIds {
		public static int adIconId = 0x7f090049;
		public static int adBodyId = 0x7f09004a;
		public static int adCallToActionId = 0x7f09004b;
		public static int adHeadlineId = 0x7f09004c;
		public static int adMediaId = 0x7f09004d;
		public static int adPriceId = 0x7f09004e;
		public static int adStarRatingId = 0x7f09004f;
		public static int viewIdEighth = 0x7f0900b0;
		public static int viewIdNinth = 0x7f090154;
		public static int viewIdTenth = 0x7f090155;
		public static int viewIdEleventh = 0x7f0901b4;
		public static int adBackgroundId = 0x7f0901b5;
		public static int nativeAdViewId = 0x7f0902af;
	}
	
	/** Layout resource references for inflating views/layouts */
	public static final class layout {
		public static int nativeLayoutMedium = 0x7f0c0036;
		public static int nativeLayoutDefault = 0x7f0c0037;
		public static int nativeLayoutThird = 0x7f0c0038;
		public static int nativeLayoutInline = 0x7f0c0039;
		public static int nativeLayoutSmall = 0x7f0c003a;
		public static int nativeLayoutSixth = 0x7f0c003b;
	}
	
	/** Raw resource identifiers */
	public static final class raw {
		public static int rawFirst = 0x7f100000;
	}
	
	/** String resource identifiers */
	public static final class string {
		public static int stringFirst = 0x7f11001c;
		public static int stringSecond = 0x7f11013b;
	}
	
	/** Style resource identifiers */
	public static final class style {
		public static int styleFirst = 0x7f12000b;
	}
}
