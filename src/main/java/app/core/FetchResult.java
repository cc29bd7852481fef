package app.core;

/**
 * Holder for http result.
 */
public final class FetchResult {
  /**
   * Null when the fetch failed or returned 404; otherwise the response body.
   */
  public final byte[] bytes;

  public FetchResult(byte[] bytes) {
    this.bytes = bytes;
  }
}
