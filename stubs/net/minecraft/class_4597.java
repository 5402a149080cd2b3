package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Minecraft's VertexConsumerProvider; its Immediate holds text until method_22993 draws it. */
public interface class_4597 {
    class class_4598 implements class_4597 {
        private final class_332 target;
        private final List<Runnable> pending = new ArrayList<>();

        public class_4598(class_332 target) {
            this.target = target;
        }

        public void buffer(class_5481 text, int x, int y) {
            pending.add(() -> target.text(text, x, y));
        }

        public void method_22993() {
            pending.forEach(Runnable::run);
            pending.clear();
        }
    }
}
