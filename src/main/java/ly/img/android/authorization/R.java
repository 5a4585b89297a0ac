package ly.img.android.authorization;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131886175;

        private string() {
        }
    }
}
