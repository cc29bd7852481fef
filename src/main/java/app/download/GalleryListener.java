package app.download;

/** The gallery screen while it is shown: MainActivity refreshes it when the gallery files change. */
public interface GalleryListener {
}
