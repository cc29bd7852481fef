package ads;

/** What the hide-when-empty runnables are posted with: the banner's visibility controller. */
public final class BannerHolder {
    /**
     * The posted runnable hides this controller's view when shouldShow() is false.
     */
    public final BannerController controller;

    public BannerHolder(BannerController controller) {
        this.controller = controller;
    }
}
