package app.ads;

import app.bundle.AdType;

/**
 * A banner key compared by priority and id, with the type always BANNER.
 */
public final class AdKey {
	public final AdType type;
	public final Integer priority;
	public final String id;

	public AdKey(Integer priority, String id) {
		this.type = AdType.BANNER;
		this.priority = priority;
		this.id = id;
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
		// A null priority or id counts as equal only to another null.
		if (priority != null ? !priority.equals(adKey.priority) : adKey.priority != null) {
			return false;
		}
		return id != null ? id.equals(adKey.id) : adKey.id == null;

	}

	@Override
	public int hashCode() {
		int result = type != null ? type.hashCode() : 0;
		result = 31 * result + (priority != null ? priority.hashCode() : 0);
		result = 31 * result + (id != null ? id.hashCode() : 0);
		return result;
	}
}
