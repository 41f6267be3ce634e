// Stand-in for coolerfall Android-HttpDownloadManager (see DownloadManager).
package com.coolerfall.download;

public enum Priority {
    LOW, NORMAL, HIGH
}
