// Replacement for the app's backend (not available here): the endpoints' answers, computed from in-memory state seeded from seed.json.
package server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Backend {

    // ---- seed shapes (read by Gson) ----
    static final class Seed {
        int newusercoins;
        List<Opt> categories, types, years;
        List<Video> videos;
        List<Banner> banner;
        List<Section> sections;
        List<Integer> give;
        List<Poster> placard;
        Map<String, String> site;
        List<Map<String, String>> coinpacks, subscriptions;
        int[] sign;
        List<Task> tasks;
        List<Prize> prizes;
    }

    static final class Opt { int id; String name; }

    static final class Video {
        int id, category, typeid, year, videotype, views, finished, episodes, free;
        boolean vip; // its free episodes are VIP episodes (pays 2), which non-VIP users watch with an interstitial
        String name, story, source = "", director, actors, updated, price, vipprice;
    }

    static final class Banner { int vid; String background; }

    static final class Section { String title, style; List<Integer> videos; }

    static final class Poster { String img, content; }

    static final class Task { int dailytype, gold, views, draws; String title; List<Node> nodes; }

    static final class Node { int num, gold; }

    static final class Prize { int id, type, gold, weight; String name; }

    // ---- state ----
    static final class Episode { int id, vid, n; boolean locked; String price, vipprice; }

    static final class Record { int id, vid, mid; }

    static final class Day {
        final LocalDate date = LocalDate.now();
        int ads, draws;
        boolean searched;
        final Set<Integer> completed = new HashSet<>(), claimed = new HashSet<>(), nodesClaimed = new HashSet<>();
    }

    static final class User {
        int id, money, isPermanent, signDays;
        String uuid, token;
        LocalDate lastSign;
        boolean subscribed, pushOn, pushClaimed;
        Day day = new Day();
        final Set<Integer> unlocked = new HashSet<>();
        final LinkedHashMap<Integer, Record> history = new LinkedHashMap<>(), follows = new LinkedHashMap<>();
        final List<Map<String, Object>> moneyLog = new ArrayList<>(), vipLog = new ArrayList<>();

        Day today() {
            if (!day.date.equals(LocalDate.now())) day = new Day();
            return day;
        }
    }

    static final class Order { int id, uid; String outTradeNo, total, ispermanent, status = "unpaid"; }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final String base;
    private final Seed seed;
    private final Map<Integer, Video> videos = new LinkedHashMap<>();
    private final Map<Integer, List<Episode>> episodesOf = new HashMap<>();
    private final Map<Integer, Episode> episodes = new HashMap<>();
    private final Map<String, User> byUuid = new HashMap<>();
    private final Map<Integer, User> users = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final Map<Integer, Long> lastViewed = new HashMap<>();
    private final Random random = new Random();
    private int nextUser = 10001, nextRecord = 1, nextOrder = 1, nextLog = 1;
    private long viewSeq;

    Backend(String base, Seed seed) {
        this.base = base;
        this.seed = seed;
        for (Video v : seed.videos) {
            videos.put(v.id, v);
            List<Episode> list = new ArrayList<>();
            for (int n = 1; n <= v.episodes; n++) {
                Episode e = new Episode();
                e.id = v.id * 100 + n;
                e.vid = v.id;
                e.n = n;
                e.locked = n > v.free;
                e.price = e.locked ? v.price : "0.00";
                e.vipprice = e.locked ? v.vipprice : "0.00";
                list.add(e);
                episodes.put(e.id, e);
            }
            episodesOf.put(v.id, list);
        }
    }

    /** The answer for one GET, or null when the path is not an endpoint. */
    synchronized Object call(String path, Map<String, String> q) {
        switch (path) {
            case "api/video/indexdata_new": return home(q);
            case "api/video/lists_new": return lists(q);
            case "api/video/searchpageinfo": return map("hot", infos(byViews().limit(6).collect(Collectors.toList()), null),
                    "everyone", infos(everyone(), null));
            case "api/video/everyonewatch": return ok(everyone().stream().map(v -> map("id", v.id, "name", v.name,
                    "simplename", v.name, "img", img("v" + v.id), "source", v.source)).collect(Collectors.toList()));
            case "api/video/videoinfo": return videoInfo(q);
            case "api/video/bfjl": return view(q);
            case "api/video/completeviewlog": return complete(q);
            case "api/video/videolog": return rows(user(q), false, num(q.get("limit"), 20));
            case "api/video/clearvideolog": return remove(user(q), false, q.get("ids"));
            case "api/user/videorecord": return follow(q);
            case "api/video/recordlist": return rows(user(q), true, num(q.get("limit"), 50));
            case "api/user/delrecords": return remove(user(q), true, q.get("ids"));
            case "api/user/loginuuid": return login(q.getOrDefault("uuid", ""));
            case "api/pay/checkvideo": return checkVideo(q);
            case "api/pay/videopay": return videoPay(q);
            case "api/user/usermoneyinfo": return withUser(q, u -> ok(reversed(u.moneyLog)));
            case "api/user/querypermanentvip": return withUser(q, u -> ok(map("list", reversed(u.vipLog))));
            case "api/user/checkwelfare": return withUser(q, u -> ok(map("num", claimableGold(u))));
            case "api/goods/googlegoods": return map("ordergoods", seed.coinpacks, "subscriptiongoods", seed.subscriptions);
            case "api/paywx/paygoogle": return payGoogle(q);
            case "api/paywx/notifygoogletest":
            case "api/paywx/notifygoogle_4":
            case "api/paywx/notifypayvip": return notifyStore(q);
            case "api/user/welfarecorelist": return welfare(q);
            case "api/user/goldchange": return withUser(q, u -> changeGold(u, num(q.get("type"), 0), num(q.get("id"), 0)));
            case "api/user/lottery": return withUser(q, this::lottery);
            case "api/user/openmessage": return withUser(q, u -> { u.pushOn = true; return ok(null); });
            default: return null;
        }
    }

    // ---- videos ----

    private Object home(Map<String, String> q) {
        User u = user(q);
        List<Object> sections = new ArrayList<>();
        for (Section s : seed.sections) {
            sections.add(map("title", s.title, "style", s.style, "videocontent", infos(ids(s.videos), u)));
        }
        List<Object> banner = new ArrayList<>();
        for (Banner b : seed.banner) {
            Video v = videos.get(b.vid);
            banner.add(map("link", "x:" + v.id, "src", img("banner" + v.id), "source", v.source, "background", b.background));
        }
        List<Object> marketing = new ArrayList<>();
        for (Poster p : seed.placard) {
            Video v = p.content.startsWith("videoid:") ? videos.get(num(p.content.substring(8), 0)) : null;
            marketing.add(map("src", img(p.img), "content", p.content, "source", v == null ? "" : v.source));
        }
        return map("hotdata", infos(byViews().limit(6).collect(Collectors.toList()), u),
                "givedata", infos(ids(seed.give), u),
                "listnew", infos(videos.values().stream().sorted(Comparator.comparing((Video v) -> v.updated).reversed())
                        .limit(6).collect(Collectors.toList()), u),
                "videomodellist", sections,
                "config", map("banner", banner, "site", seed.site),
                "placard", map("marketing", marketing));
    }

    private Object lists(Map<String, String> q) {
        User u = user(q);
        List<String> keys = new ArrayList<>();
        for (String k : new String[]{"keytext", "simpkeytext", "complexkeytext"}) {
            String s = q.getOrDefault(k, "").trim();
            if (!s.isEmpty()) keys.add(s);
        }
        if (u != null && !keys.isEmpty()) u.today().searched = true;
        int category = num(q.get("category"), 0), type = num(q.get("typeid"), 0), year = num(q.get("time"), 0);
        Set<String> kinds = Arrays.stream(q.getOrDefault("videotypes", "").split(","))
                .filter(s -> !s.isEmpty()).collect(Collectors.toSet());
        Predicate<Video> keep = v -> (keys.isEmpty() || keys.stream().anyMatch(v.name::contains))
                && (category == 0 || v.category == category) && (type == 0 || v.typeid == type)
                && (year == 0 || v.year == year) && (kinds.isEmpty() || kinds.contains(String.valueOf(v.videotype)));
        Comparator<Video> order = num(q.get("lx"), 0) == 4 ? Comparator.comparingInt((Video v) -> v.views).reversed()
                : Comparator.comparing((Video v) -> v.updated).reversed();
        List<Video> found = videos.values().stream().filter(keep).sorted(order).collect(Collectors.toList());
        int offset = Math.max(0, num(q.get("offset"), 0)), limit = Math.max(0, num(q.get("limit"), 20));
        List<Video> page = found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size()));
        return map("typedata", map("category", options(seed.categories), "type", options(seed.types), "year", options(seed.years)),
                "rows", infos(page, u), "total", found.size());
    }

    private Object videoInfo(Map<String, String> q) {
        User u = user(q);
        Video v = videos.get(num(q.get("vid"), 0));
        if (v == null) return map("code", 0, "data", List.of(), "page", num(q.get("page"), 1), "isempty", 1);
        int follow = u != null && u.follows.containsKey(v.id) ? 2 : 1;
        List<Object> data = new ArrayList<>();
        for (Episode e : episodesOf.get(v.id)) {
            Map<String, Object> m = detail(v, follow);
            m.putAll(map("id", e.id, "name", "第" + e.n + "集", "title", v.name + " 第" + e.n + "集", "video_num", e.n,
                    "videourl", videoUrl(e), "img", img("e" + e.id), "price", e.price,
                    "vipprice", e.vipprice, "pays", !e.locked ? (v.vip ? 2 : 0) : playable(u, e) ? 2 : 1, "is_first", 0));
            data.add(m);
        }
        List<Object> others = byViews().filter(o -> o.id != v.id).limit(9).map(o -> detail(o, 0)).collect(Collectors.toList());
        return map("code", 1, "data", data, "page", num(q.get("page"), 1), "isempty", 0, "everywitch", others,
                "videodata", detail(v, follow));
    }

    private Map<String, Object> detail(Video v, int follow) {
        return map("id", v.id, "name", v.name, "img", img("v" + v.id), "text", v.story, "story", v.story,
                "sum", v.episodes, "views", v.views, "wanji", String.valueOf(v.finished), "yearq", String.valueOf(v.year),
                "category", name(seed.categories, v.category), "dyid", v.director, "yyid", v.actors, "source", v.source,
                "pid", String.valueOf(v.id), "lx", "1", "status", "0", "price", "0.00", "vipprice", "0.00", "iszj", follow);
    }

    // ---- viewing ----

    private Object view(Map<String, String> q) {
        Video v = videos.get(num(q.get("vid"), 0));
        if (v == null) return fail("影片不存在");
        v.views++;
        lastViewed.put(v.id, ++viewSeq);
        User u = user(q);
        if (u != null) {
            Episode e = episodes.get(num(q.get("mid"), 0));
            Record r = u.history.remove(v.id);
            if (r == null) r = record(v.id, 0);
            r.mid = e != null && e.vid == v.id ? e.id : r.mid != 0 ? r.mid : v.id * 100 + 1;
            u.history.put(v.id, r);
        }
        return ok(null);
    }

    private Object complete(Map<String, String> q) {
        User u = user(q);
        Episode e = episodes.get(num(q.get("mid"), 0));
        if (u == null || e == null || !playable(u, e)) return fail("記錄失敗");
        u.today().completed.add(e.id);
        return ok(null);
    }

    private Object follow(Map<String, String> q) {
        User u = user(q);
        Video v = videos.get(num(q.get("vid"), 0));
        if (u == null || v == null) return fail("請先登錄");
        if (u.follows.remove(v.id) != null) return ok(0);
        Episode e = episodes.get(num(q.get("mid"), 0));
        u.follows.put(v.id, record(v.id, e != null && e.vid == v.id ? e.id : v.id * 100 + 1));
        return ok(1);
    }

    private Object rows(User u, boolean follows, int limit) {
        List<Object> rows = new ArrayList<>();
        if (u != null) {
            List<Record> list = new ArrayList<>((follows ? u.follows : u.history).values());
            for (int i = list.size() - 1; i >= 0 && rows.size() < limit; i--) {
                Record r = list.get(i);
                Video v = videos.get(r.vid);
                Record seen = u.history.get(r.vid);
                int mid = follows && seen != null ? seen.mid : r.mid;
                String now = "第" + episodes.get(mid).n + "集";
                rows.add(map("id", r.id, "vid", v.id, "mid", r.mid, "viewsmid", mid, "vname", v.name, "name", v.name,
                        "img", img("v" + v.id), "sum", String.valueOf(v.episodes), "mname", now, "dqname", now,
                        "source", v.source, "iszj", u.follows.containsKey(v.id) ? 1 : 0));
            }
        }
        return map("total", u == null ? 0 : (follows ? u.follows : u.history).size(), "rows", rows);
    }

    private Object remove(User u, boolean follows, String ids) {
        if (u == null) return fail("請先登錄");
        Map<Integer, Record> from = follows ? u.follows : u.history;
        Set<Integer> gone = Arrays.stream(ids == null ? new String[0] : ids.split(","))
                .filter(s -> !s.isBlank()).map(s -> num(s, -1)).collect(Collectors.toSet());
        if (gone.isEmpty() && !follows) from.clear();
        else from.values().removeIf(r -> gone.contains(r.id));
        return ok(null);
    }

    // ---- user and coins ----

    private Object login(String uuid) {
        User u = byUuid.get(uuid);
        if (u == null) {
            u = new User();
            u.id = nextUser++;
            u.uuid = uuid;
            u.token = Long.toHexString(random.nextLong()) + Integer.toHexString(u.id);
            u.money = seed.newusercoins;
            byUuid.put(uuid, u);
            users.put(u.id, u);
        }
        return ok(map("userinfo", map("id", u.id, "token", u.token, "money", u.money + ".00", "isPermanent", u.isPermanent)));
    }

    private Object checkVideo(Map<String, String> q) {
        User u = user(q);
        Episode e = episodes.get(num(q.get("smid"), 0));
        if (u == null) return fail("請先登錄");
        if (e == null) return fail("劇集不存在");
        for (Episode before : episodesOf.get(e.vid)) {
            if (before.n < e.n && !playable(u, before)) return fail("請先解鎖前面的劇集");
        }
        return ok(null);
    }

    private Object videoPay(Map<String, String> q) {
        User u = user(q);
        Episode e = episodes.get(num(q.get("smid"), 0));
        if (u == null) return fail("請先登錄");
        if (e == null) return fail("劇集不存在");
        Video v = videos.get(e.vid);
        if (!playable(u, e)) {
            int price = (int) Double.parseDouble(e.price);
            if (u.money < price) return fail("金幣不足");
            money(u, -price, "解鎖 " + v.name + " 第" + e.n + "集");
            u.unlocked.add(e.id);
        }
        return ok(map("id", String.valueOf(e.id), "name", "第" + e.n + "集", "videourl", videoUrl(e)));
    }

    private boolean playable(User u, Episode e) {
        return !e.locked || u != null && (u.isPermanent == 2 || u.unlocked.contains(e.id));
    }

    private void money(User u, int amount, String memo) {
        int before = u.money;
        u.money += amount;
        u.moneyLog.add(map("id", String.valueOf(nextLog++), "user_id", String.valueOf(u.id),
                "money", String.valueOf(Math.abs(amount)), "before", String.valueOf(before), "after", String.valueOf(u.money),
                "memo", memo, "createtime", LocalDateTime.now().format(TIME), "fid", "", "sxf", "0", "oid", "",
                "jzt", amount < 0 ? "-" : "+"));
    }

    // ---- store: purchases can't be verified here, so nothing is credited ----

    private Object payGoogle(Map<String, String> q) {
        User u = user(q);
        if (u == null) return fail("請先登錄");
        Order o = new Order();
        o.id = nextOrder++;
        o.uid = u.id;
        o.total = q.getOrDefault("total", "");
        o.ispermanent = q.get("ispermanent");
        o.outTradeNo = "GP" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.id;
        orders.put(o.outTradeNo, o);
        return ok(map("out_trade_no", o.outTradeNo, "id", String.valueOf(o.id)));
    }

    private Object notifyStore(Map<String, String> q) {
        Order o = orders.get(q.getOrDefault("productId", ""));
        if (o != null) o.status = "unverified";
        return fail("無法驗證購買，未入賬");
    }

    // ---- welfare ----

    private Object welfare(Map<String, String> q) {
        User u = user(q);
        if (u == null) return map();
        u.subscribed = "1".equals(q.get("subscribe"));
        return map("sign", sign(u), "daily", daily(u));
    }

    private int signedDays(User u) {
        LocalDate today = LocalDate.now();
        if (u.lastSign == null) return 0;
        if (u.lastSign.equals(today)) return u.signDays;
        return u.lastSign.equals(today.minusDays(1)) && u.signDays < seed.sign.length ? u.signDays : 0;
    }

    private Map<String, Object> sign(User u) {
        int signed = signedDays(u);
        List<Object> content = new ArrayList<>();
        for (int i = 0; i < seed.sign.length; i++) {
            content.add(map("coin", seed.sign[i], "is_sign", i < signed ? 1 : 0, "id", String.valueOf(i + 1)));
        }
        return map("title", "每日簽到", "signnum", signed, "is_change", LocalDate.now().equals(u.lastSign) ? 1 : 0, "content", content);
    }

    private List<Map<String, Object>> daily(User u) {
        Day d = u.today();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Task t : seed.tasks) {
            Map<String, Object> m = map("title", t.title, "type", 0, "dailytype", t.dailytype, "gold", t.gold);
            switch (t.dailytype) {
                case 1: m.put("is_change", d.claimed.contains(2) ? 1 : d.searched ? 0 : 2); break;
                case 2: m.putAll(map("adnum", d.ads, "addailyviews", t.views, "sum", t.views, "residue", t.views - d.ads,
                        "is_change", d.ads >= t.views ? 1 : 0)); break;
                case 3: {
                    int count = d.completed.size(), pending = 0;
                    List<Object> nodes = new ArrayList<>();
                    for (int i = 0; i < t.nodes.size(); i++) {
                        Node n = t.nodes.get(i);
                        boolean reached = count >= n.num, due = reached && !d.nodesClaimed.contains(i);
                        if (due) pending += n.gold;
                        nodes.add(map("gold", n.gold, "gather", n.num + "集", "is_receive", reached ? 1 : 0, "gather_num", n.num,
                                "id", String.valueOf(i + 1), "name", t.title, "type", due ? 1 : 2, "gold_receive", due ? 1 : 0));
                    }
                    int end = t.nodes.get(t.nodes.size() - 1).num;
                    m.putAll(map("count", count, "start_count", 0, "end_count", end, "gold", pending, "content", nodes,
                            "is_change", pending > 0 ? 0 : count >= end ? 1 : 2));
                    break;
                }
                case 4: {
                    List<Object> prizes = seed.prizes.stream().map(p -> map("id", String.valueOf(p.id), "name", p.name,
                            "type", p.type, "gold", p.gold, "gold_receive", 0)).collect(Collectors.toList());
                    m.putAll(map("sum", t.draws, "residue", t.draws - d.draws, "content", prizes, "is_change", d.draws < t.draws ? 2 : 1));
                    break;
                }
                case 5: m.put("is_change", d.claimed.contains(6) ? 1 : vip(u) ? 0 : 2); break;
                default: m.put("is_change", u.pushClaimed ? 1 : u.pushOn ? 0 : 2);
            }
            list.add(m);
        }
        return list;
    }

    private boolean vip(User u) {
        return u.subscribed || u.isPermanent == 2;
    }

    private int claimableGold(User u) {
        int sum = LocalDate.now().equals(u.lastSign) ? 0 : seed.sign[signedDays(u)];
        for (Map<String, Object> m : daily(u)) {
            int type = (int) m.get("dailytype");
            if (type != 2 && type != 4 && (int) m.get("is_change") == 0) sum += (int) m.get("gold");
        }
        return sum;
    }

    private Task task(int dailytype) {
        return seed.tasks.stream().filter(t -> t.dailytype == dailytype).findFirst().orElseThrow();
    }

    /** type 1 sign, 2 search, 3 ad, 4 watch progress, 6 VIP, 7 push. */
    private Object changeGold(User u, int type, int id) {
        Day d = u.today();
        int gold;
        String memo;
        switch (type) {
            case 1: {
                int signed = signedDays(u);
                if (LocalDate.now().equals(u.lastSign)) return fail("今日已簽到");
                if (id != signed + 1) return fail("簽到失敗");
                gold = seed.sign[signed];
                u.signDays = signed + 1;
                u.lastSign = LocalDate.now();
                memo = "簽到第" + u.signDays + "天";
                break;
            }
            case 2: case 6: {
                Task t = task(type == 2 ? 1 : 5);
                if (d.claimed.contains(type)) return fail("今日已領取");
                if (type == 2 ? !d.searched : !vip(u)) return fail("任務未完成");
                d.claimed.add(type);
                gold = t.gold;
                memo = t.title;
                break;
            }
            case 3: {
                Task t = task(2);
                if (d.ads >= t.views) return fail("今日次數已用完");
                d.ads++;
                gold = t.gold;
                memo = t.title;
                break;
            }
            case 4: {
                Task t = task(3);
                gold = 0;
                for (int i = 0; i < t.nodes.size(); i++) {
                    if (d.completed.size() >= t.nodes.get(i).num && d.nodesClaimed.add(i)) gold += t.nodes.get(i).gold;
                }
                if (gold == 0) return fail("任務未完成");
                memo = t.title;
                break;
            }
            case 7: {
                if (u.pushClaimed) return fail("已領取");
                if (!u.pushOn) return fail("任務未完成");
                u.pushClaimed = true;
                gold = task(6).gold;
                memo = task(6).title;
                break;
            }
            default: return fail("未知任務");
        }
        money(u, gold, memo);
        return ok(map("id", id, "type", type, "gold", gold));
    }

    private Object lottery(User u) {
        Day d = u.today();
        if (d.draws >= task(4).draws) return fail("今日抽獎次數已用完");
        int total = seed.prizes.stream().mapToInt(p -> p.weight).sum(), pick = random.nextInt(total);
        Prize prize = null;
        for (Prize p : seed.prizes) {
            prize = p;
            if ((pick -= p.weight) < 0) break;
        }
        d.draws++;
        if (prize.gold > 0) money(u, prize.gold, "抽獎 " + prize.name);
        return ok(map("id", prize.id, "name", prize.name));
    }

    // ---- helpers ----

    private User user(Map<String, String> q) {
        User u = users.get(num(q.get("uid"), -1));
        if (u == null && q.get("token") != null) {
            u = users.values().stream().filter(x -> x.token.equals(q.get("token"))).findFirst().orElse(null);
        }
        return u;
    }

    private Object withUser(Map<String, String> q, java.util.function.Function<User, Object> f) {
        User u = user(q);
        return u == null ? fail("請先登錄") : f.apply(u);
    }

    private Record record(int vid, int mid) {
        Record r = new Record();
        r.id = nextRecord++;
        r.vid = vid;
        r.mid = mid;
        return r;
    }

    private java.util.stream.Stream<Video> byViews() {
        return videos.values().stream().sorted(Comparator.comparingInt((Video v) -> v.views).reversed());
    }

    /** Most recently watched by anyone first, then the rest by views. */
    private List<Video> everyone() {
        return byViews().sorted(Comparator.comparingLong((Video v) -> lastViewed.getOrDefault(v.id, 0L)).reversed())
                .limit(6).collect(Collectors.toList());
    }

    private List<Video> ids(List<Integer> ids) {
        return ids.stream().map(videos::get).collect(Collectors.toList());
    }

    private List<Object> infos(List<Video> list, User u) {
        List<Object> out = new ArrayList<>();
        for (Video v : list) {
            Episode first = episodesOf.get(v.id).get(0);
            out.add(map("id", v.id, "vid", v.id, "mid", first.id, "name", v.name, "vname", v.name, "img", img("v" + v.id),
                    "text", v.story, "story", v.story, "sum", String.valueOf(v.episodes), "views", v.views, "source", v.source,
                    "first_videourl", playable(u, first) ? videoUrl(first) : "", "updateTime", v.updated,
                    "type_name", name(seed.types, v.typeid), "iszj", u != null && u.follows.containsKey(v.id) ? 1 : 0));
        }
        return out;
    }

    private static List<Object> options(List<Opt> opts) {
        List<Object> out = new ArrayList<>();
        out.add(map("id", 0, "name", "全部"));
        for (Opt o : opts) out.add(map("id", o.id, "name", o.name));
        return out;
    }

    private static String name(List<Opt> opts, int id) {
        return opts.stream().filter(o -> o.id == id).map(o -> o.name).findFirst().orElse("");
    }

    private static <T> List<T> reversed(List<T> list) {
        List<T> out = new ArrayList<>(list);
        java.util.Collections.reverse(out);
        return out;
    }

    private String img(String key) {
        return base + "img/" + key + ".png";
    }

    private String videoUrl(Episode e) {
        return base + "video/" + e.id + ".mp4";
    }

    static int num(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Object ok(Object data) {
        return map("code", "1", "msg", "ok", "data", data);
    }

    private static Object fail(String msg) {
        return map("code", "0", "msg", msg);
    }
}
