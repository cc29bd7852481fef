package app.nav;

/**
 * The navigator BitTrie's kind 3 keeps (library not identified; nothing builds that kind).
 */
public interface Navigator {
}
