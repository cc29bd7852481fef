/*
 * Downloads one URL on the background pool through HttpClient and wraps the body bytes in a
 * FetchResult. onPostExecute then hands that result to each listener the shared ListenerRegistry
 * holds under the same URL and drops that URL's entry.
 */
package app.core;

import http.HttpResponse;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class FetchTask extends BackgroundTask {

  public FetchTask(ListenerRegistry registry, String url) {
    owner = registry;
    this.url = url;
  }

  @Override
  public final Object doInBackground() {
    FetchResult fetchresult;
    try {
      HttpResponse response =
          HttpClient.getInstance().fetch(url, null, false);
      // A 404 gives a FetchResult with null bytes, the same as a thrown error, so listeners can't
      // tell the two apart.
      if (response.statusCode == 404) {
        new IOException("Http 404");
        fetchresult = new FetchResult(null);
      } else
        fetchresult = new FetchResult((byte[]) response.body);
    } catch (Throwable throwable) {
      fetchresult = new FetchResult(null);
    }
    return fetchresult;
  }

  @Override
  public final void onPostExecute(Object obj) {
    FetchResult result = (FetchResult) obj;
    // The listeners map stays locked while the callbacks run and until the URL entry is removed.
    synchronized (owner.listeners) {
      List list =
          (List) owner.listeners.get(this.url);
      if (list != null) {
        Iterator iterator = list.iterator();
        do {
          if (!iterator.hasNext())
            break;
          Listener l =
              (Listener) iterator.next();
          l.onResult(result);
        } while (true);
      }
      // Removing the entry after the callbacks means a later registration for the same URL does
      // not receive this result.
      owner.listeners.remove(url);
    }
  }

  public final String url;
  public final ListenerRegistry owner;

}
