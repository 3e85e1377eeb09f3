/*
 * A small runnable demo of the two executor styles. GreetingExecutor chains commanders that read
 * and write one shared Context and then reads the result back out of it. PriceExecutor chains
 * commanders where each step's return value becomes the next step's input, and run returns the
 * last value.
 */
import io.github.mirerix.commander.nontyped.Context;
import io.github.mirerix.commander.nontyped.Executor;
import io.github.mirerix.commander.typed.ExecutorTyped;

public class Example {

    static class GreetingExecutor extends Executor {
        String greet(String name) {
            Context context = new Context();
            // The second commander reads "name", so it must be added after the one that puts it;
            // for "world" the context ends up holding "Hello, world!".
            start(context)
                    .add(ctx -> ctx.put("name", name))
                    .add(ctx -> ctx.put("greeting", "Hello, " + ctx.get("name") + "!"))
                    .run();
            return (String) context.get("greeting");
        }
    }

    static class PriceExecutor extends ExecutorTyped<Integer> {
        Integer total(Integer price) {
            // For a price of 10 this gives 10 * 2 = 20 and then 20 + 5 = 25, so main prints 25.
            return start(price)
                    .add(value -> value * 2)
                    .add(value -> value + 5)
                    .run();
        }
    }

    public static void main(String[] args) {
        System.out.println(new GreetingExecutor().greet("world"));
        System.out.println(new PriceExecutor().total(10));
    }
}
