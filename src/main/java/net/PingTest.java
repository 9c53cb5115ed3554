/*
 * Runs a batch of single-packet pings against server, local-network and fixed external targets and
 * records one status per target in a shared results map. runTests builds pairs of host and result
 * key, writes "2" directly for any target that the server or local info lacks, and submits one
 * PingTask per pair to the injected executor. Each task writes "0" or "1" and counts down the
 * shared latch, and runTests waits on that latch for up to nine seconds. cancel drains the latch
 * so the wait ends at once. ping runs the system ping command and decides success by parsing its
 * output.
 */
package net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PingTest extends BaseNetTest {

  public final ExecutorService executor;

  /**
   * Pings one target and stores the outcome under its result key before counting down, so a waiter
   * released by a zero count sees this entry. A task that finishes after runTests stops waiting
   * still writes into the map.
   */
  public static class PingTask implements Runnable {
    public final String host;
    public final String link;
    public final Map<String, String> results;
    public final CountDownLatch latch;

    public PingTask(String host, String link, Map<String, String> results, CountDownLatch latch) {
      this.host = host;
      this.link = link;
      this.results = results;
      this.latch = latch;
    }

    @Override
    public void run() {
      boolean success = ping(this.host);
      results.put(this.link, success ? "0" : "1");
      latch.countDown();
    }
  }

  /**
   * Replaced on every runTests call and read by cancel; it is null until the first run.
   */
  public CountDownLatch latch;

  public PingTest(Context context, Map<String, String> configs, Map<String, String> serviceInfos,
                  ExecutorService executor, ResultListener callBack) {
    super(context, configs, serviceInfos, callBack, 10);
    this.executor = executor;
  }

  @Override
  public void runTests(Map<String, String> results) throws InterruptedException {
    List<Pair<String, String>> tasks = new ArrayList<>();
    // Prefers master_host when it is non-empty and falls back to host. For example, master_host ""
    // with host "a.example" pings a.example, and if both are empty the key gets "2".
    if ((serverInfo.containsKey("master_host") || serverInfo.containsKey("host")) &&
        !TextUtils.isEmpty((TextUtils.isEmpty(serverInfo.get("master_host")) ? serverInfo.get("host") : serverInfo.get("master_host")))) {
      tasks.add(new Pair<>((TextUtils.isEmpty(serverInfo.get("master_host")) ? serverInfo.get("host") : serverInfo.get("master_host")), "ping_host"));
    } else {
      results.put("ping_host", "2");
    }
    // Here the presence of the key is enough, unlike the host check above, so an empty host_ip
    // value is still submitted.
    if (serverInfo.containsKey("host_ip")) {
      tasks.add(new Pair<>(serverInfo.get("host_ip"), "ping_host_ip"));
    } else {
      results.put("ping_host_ip", "2");
    }
    if (serverInfo.containsKey("dns_cache_ip")) {
      tasks.add(new Pair<>(serverInfo.get("dns_cache_ip"), "ping_dns_cache_ip"));
    } else {
      results.put("ping_dns_cache_ip", "2");
    }
    // Loopback is pinged on every run, whatever info is supplied.
    tasks.add(new Pair<>("127.0.0.1", "ping_loopback_ip"));
    if (localInfo.containsKey("local_ip")) {
      tasks.add(new Pair<>(localInfo.get("local_ip"), "ping_local_ip"));
    } else {
      results.put("ping_local_ip", "2");
    }
    if (localInfo.containsKey("local_gateway")) {
      tasks.add(new Pair<>(localInfo.get("local_gateway"), "ping_gateway"));
    } else {
      results.put("ping_gateway", "2");
    }
    if (localInfo.containsKey("local_dns")) {
      tasks.add(new Pair<>(localInfo.get("local_dns"), "ping_local_dns"));
    } else {
      results.put("ping_local_dns", "2");
    }

    // These two external targets, a hostname and an IP, are pinged on every run regardless of
    // configuration.
    tasks.add(new Pair<>("www.baidu.com", "ping_hot_host"));
    tasks.add(new Pair<>("220.181.38.150", "ping_hot_ip"));

    if (tasks.size() > 0) {
      // There is one count per submitted task, and each task counts down once. The await therefore
      // ends when all tasks have reported or after nine seconds, whichever comes first.
      latch = new CountDownLatch(tasks.size());
      for (int i = 0; i < tasks.size(); ++i) {
        Pair<String, String> next = tasks.get(i);
        executor.execute(new PingTask(next.first, next.second, results, latch));
      }
      // The return value is ignored, so targets still running after the timeout have no entry yet
      // when runTests returns.
      latch.await(9, TimeUnit.SECONDS);
    }
  }

  @Override
  public String getName() {
    return "PingTest";
  }

  @Override
  public void cancel() {
    super.cancel();
    // Counting down to zero releases a runTests thread blocked in await. Tasks that count down
    // later on a zero latch have no effect.
    if (latch != null) {
      while (latch.getCount() > 0) latch.countDown();
    }
  }

  /**
   * Returns true only when the output contains a reply line for sequence 1 and none of timeout,
   * timed out or unknown in any letter case. Any exec or read error leaves the output empty, so
   * the result is false.
   */
  public static boolean ping(String host) {
    boolean isSuccess = false;
    if (TextUtils.isEmpty(host)) {
      // An empty host becomes null, and String.valueOf turns it into the literal text null passed
      // to the command.
      host = null;
    } else {
      String injectHost = host;
      Pattern pattern = Pattern.compile("(?<=\\().*?(?=\\))");
      Matcher matcher = pattern.matcher(host);
      if (matcher.find()) {
        injectHost = matcher.group();
      }
      host = injectHost;
    }
    String str = "";
    Process process = null;
    BufferedReader bufferedReader = null;
    StringBuilder stringBuilder = new StringBuilder(256);
    try {
      // the host is passed as a single argument so it cannot add options to the command
      process = Runtime.getRuntime().exec(new String[]{"ping", "-c", "1", String.valueOf(host)});

      bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
      while (true) {
        String line = bufferedReader.readLine();

        if (line == null) {
          break;
        }
        // Lines are joined without separators, so the patterns below search one continuous string.
        str = str + line;
      }
      bufferedReader.close();
      // The output is read to its end before waiting, so the process cannot block on a full output
      // pipe.
      process.waitFor();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        if (bufferedReader != null) {
          bufferedReader.close();
        }
        if (process != null) {
          process.destroy();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // Requires text of the form from ADDRESS: icmp_seq=1 ttl= somewhere in the joined output.
    Pattern pattern = Pattern.compile("(?<=from ).*(?=: icmp_seq=1 ttl=)");
    Matcher matcher = pattern.matcher(str);

    if (matcher.find()) {
      stringBuilder.append("\t" + str);
      String stringLowerCase = stringBuilder.toString().toLowerCase();
      isSuccess = !stringLowerCase.contains("timeout") && !stringLowerCase.contains("timed out") && !stringLowerCase.contains("unknown");
    }
    return isSuccess;
  }

}
