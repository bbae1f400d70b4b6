// Stand-in for Genius-Android's kit-handler Action, which no registry here serves.
package net.qiujuer.genius.kit.handler.runable;

public interface Action {
    void call();
}
