/*
 * Holds one shared set of strings for the editor: the music, overlay, preview, animation JSON and
 * template paths, and the frame rate kept as text. Other screens fill it through the setters, and
 * EditActivity reads it through getInstance, so each getter returns null until its setter has run.
 * deleteFolder is a separate static helper for removing a flat folder.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import java.io.File;

    public class FileUtils {
        private static FileUtils fileUtils;
        private String bgmusicPath;
        private String overlayPath;
        /**
         * Frame rate kept as text and handed to the renderer as it is.
         */
        private String fps;
        private String previewPath;
        private String jsonPath;
        private String templatePath;

        public FileUtils(){
        }

        /**
         * Creates the single instance on the first call and returns that instance afterwards; the
         * constructor is public, so new FileUtils() makes a separate, empty holder.
         */
        public static FileUtils getInstance(){
            if (fileUtils==null){
                fileUtils=new FileUtils();
            }
            return fileUtils;
        }

        public String getBgmusicPath() {
            return bgmusicPath;
        }

        public String getFps() {
            return fps;
        }

        public String getJsonPath() {
            return jsonPath;
        }

        public String getOverlayPath() {
            return overlayPath;
        }

        public String getPreviewPath() {
            return previewPath;
        }

        public String getTemplatePath() {
            return templatePath;
        }

        public void setBgmusicPath(String bgmusicPath) {
            this.bgmusicPath = bgmusicPath;
        }

        public void setFps(String fps) {
            this.fps = fps;
        }

        public void setJsonPath(String jsonPath) {
            this.jsonPath = jsonPath;
        }

        public void setOverlayPath(String overlayPath) {
            this.overlayPath = overlayPath;
        }

        public void setPreviewPath(String previewPath) {
            this.previewPath = previewPath;
        }

        public void setTemplatePath(String templatePath) {
            this.templatePath = templatePath;
        }

        /**
         * Deletes a folder and the files in it, such as a template or the render's frames; neither
         * holds subfolders.
         */
        public static void deleteFolder(File folder) {
            // listFiles returns null when the path is not a directory or cannot be read, and then
            // only the folder itself is deleted. Failed deletes are ignored, and File.delete
            // leaves a folder that is not empty in place.
            File[] files = folder.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
            folder.delete();
        }
    }
