package app.model;

import java.io.File;

/**
 * Plain holder for one file's metadata. The fields are public and mutable, so each getter returns
 * whatever was last assigned.
 */
public final class RemoteFile2
{
    public String title;
    public String url;
    public String mimeType;
    public String description;
    public String path;
    /**
     * Size and times are kept as longs here, while DownloadListener passes totalBytes as an int.
     */
    public long totalBytes;
    public long lastModified;

    public RemoteFile2(String title, String url, String mimeType, int status, String description, String path, long totalBytes, long timestamp, long lastModified) {
        this.title = title;
        this.url = url;
        this.mimeType = mimeType;
        this.description = description;
        this.path = path;
        this.totalBytes = totalBytes;
        this.lastModified = lastModified;
    }

    /**
     * @return total size in bytes
     */
    public final long getTotalBytes() {
        return totalBytes;
    }

    /**
     * @return local path
     */
    public final String getPath() {
        return path;
    }

    /**
     * @return file url
     */
    public final String getUrl() {
        return url;
    }

    /**
     * @return file title
     */
    public final String getTitle() {
        return title;
    }


    public final String getMimeType() {
        return mimeType;
    }

    /**
     * @return file description
     */
    public final String getDescription() {
        return description;
    }

    /**
     * @return last modified time
     */
    public final long getLastModified() {
        return lastModified;
    }

    /**
     * The names DownloadThread reads. The sender fills the holder positionally: the expected checksum
     * travels as mimeType, the expected download size as lastModified, and the file name as title,
     * which is what the agent gets back as the checksum to name its copy.
     */
    public final String directory() {
        return new File(path).getParent();
    }

    public final String url() {
        return url;
    }

    public final String localPath() {
        return path;
    }

    public final String fileName() {
        return new File(path).getName();
    }

    public final long fullSize() {
        return totalBytes;
    }

    public final long downloadSize() {
        return lastModified;
    }

    public final String serverChecksum() {
        return mimeType;
    }

    public final String getChecksum() {
        return title;
    }
}
