package com.renmelio.toyshootgame.vivo;

public final class R {
	public static final class drawable {
		public static final int app_banner = 0x7f010000;
		public static final int app_icon = 0x7f010001;
		public static final int app_icon_round = 0x7f010002;
		public static final int ic_launcher = 0x7f010003;
		public static final int ic_launcher_background = 0x7f010004;
	}

	public static final class string {
		public static final int app_name = 0x7f020000;
	}
}
