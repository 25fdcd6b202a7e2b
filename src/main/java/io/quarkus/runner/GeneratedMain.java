package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;
import sun.misc.Signal;

public class GeneratedMain {

    public static void main(String[] args) {
        // SIGTERM stops the application (its shutdown tasks run) and the process exits 0
        Signal.handle(new Signal("TERM"), signal -> Quarkus.asyncExit(0));
        Quarkus.run(args);
    }
}
