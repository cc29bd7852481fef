package app.ads;

import app.bundle.AdType;

/**
 * A banner key compared by ad id and text, with the type always BANNER.
 */
public final class AdKey {
	public final AdType type;
	public final Integer adId;
	public final String text;

	public AdKey(Integer adId, String text) {
		this.type = AdType.BANNER;
		this.adId = adId;
		this.text = text;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		AdKey adKey = (AdKey) o;

		if (type != adKey.type) {
			return false;
		}
		// A null ad id or text counts as equal only to another null.
		if (adId != null ? !adId.equals(adKey.adId) : adKey.adId != null) {
			return false;
		}
		return text != null ? text.equals(adKey.text) : adKey.text == null;

	}

	@Override
	public int hashCode() {
		int result = type != null ? type.hashCode() : 0;
		result = 31 * result + (adId != null ? adId.hashCode() : 0);
		result = 31 * result + (text != null ? text.hashCode() : 0);
		return result;
	}
}
