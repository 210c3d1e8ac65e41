// Stands in for Matisse's Glide image engine (com.zhihu.matisse.engine.impl.GlideEngine, not
// served), the name the picker options hold. The stand-in picker is the system's, which shows its
// own thumbnails, so nothing asks this engine to load an image.
package engine;

public class GlideImageEngine {
}
