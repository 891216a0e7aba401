package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.emoji2.text.s_2;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InternalsTasksTest {
    private final List<Object> got = new ArrayList<>();

    private s_2 listen(TaskCompleter completer) {
        return completer.state.addOnSuccessListener(SharedTasks.executorPool, got::add)
                .addOnFailureListener(SharedTasks.executorPool, got::add)
                .addOnCompleteListener(SharedTasks.dispatcher, t -> got.add("complete"));
    }

    @Test
    public void firstResultWins() {
        TaskCompleter completer = new TaskCompleter();
        s_2 task = listen(completer);
        completer.setResult("x");
        completer.setException(new Exception());
        assertEquals(List.of("x"), got);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("x", "complete"), got);
        assertTrue(task.j() && task.d == "x");
    }

    @Test
    public void failureAndLateListener() {
        TaskCompleter completer = new TaskCompleter();
        s_2 task = listen(completer);
        Exception failure = new Exception();
        completer.setException(failure);
        completer.setResult("ignored");
        assertFalse(task.j() || task.d != null);
        task.addOnFailureListener(SharedTasks.executorPool, got::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(failure, failure, "complete"), got);
    }
}
