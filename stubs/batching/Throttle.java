// Replacement: the tracker's store of hits kept while offline, one hit a line in a file; loaded on first use.
package batching;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class Throttle {
    public final File file;
    public final List<Request> entries = new ArrayList<>();
    public boolean loaded;

    public Throttle(File file) {
        this.file = file;
    }

    public void load() {
        try {
            if (file.exists()) {
                for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                    entries.add(new Request(line));
                }
            }
        } catch (IOException e) {
            file.delete();
        }
    }

    public void save() {
        StringBuilder text = new StringBuilder();
        for (Request request : entries) {
            text.append(request.body).append('\n');
        }
        try {
            Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            file.delete();
        }
    }
}
